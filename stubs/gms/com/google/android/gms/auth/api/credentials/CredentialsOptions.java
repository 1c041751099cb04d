// Stand-in for Google Play services' CredentialsOptions (a sign-in service, not rebuilt). The
// stand-in shows no save dialog, so the option changes nothing.
package com.google.android.gms.auth.api.credentials;

public class CredentialsOptions {
    public static class Builder {
        public Builder forceEnableSaveDialog() {
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions();
        }
    }
}
