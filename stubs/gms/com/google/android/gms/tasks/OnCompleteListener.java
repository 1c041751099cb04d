// Stand-in for Google Play services' Tasks API (a sign-in service, not rebuilt): only what the app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
