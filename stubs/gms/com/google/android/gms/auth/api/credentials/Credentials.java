// Stand-in for Google Play services' Credentials entry point (a sign-in service, not rebuilt).
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.content.Context;

public class Credentials {
    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient();
    }

    public static CredentialsClient getClient(Activity activity) {
        return new CredentialsClient();
    }

    public static CredentialsClient getClient(Context context) {
        return new CredentialsClient();
    }
}
