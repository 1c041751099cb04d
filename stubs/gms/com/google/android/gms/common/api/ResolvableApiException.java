// Stand-in for Google Play services' ResolvableApiException (a sign-in service, not rebuilt). The
// stand-in's credential store never asks the user to resolve anything, so it has no resolution
// to start.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode) {
        super(statusCode);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution in the stand-in");
    }
}
