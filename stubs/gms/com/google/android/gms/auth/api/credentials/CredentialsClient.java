// Stand-in for Google Play services' CredentialsClient (a sign-in service, not rebuilt). The saved
// credentials live in memory, outside the app, as the device's store would: request gives the one
// saved last unless automatic sign-in was disabled, and fails when there is none.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class CredentialsClient {
    private static final List<Credential> saved = new ArrayList<Credential>();
    private static boolean autoSignInDisabled;

    CredentialsClient() {
    }

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        synchronized (saved) {
            if (!request.passwordLoginSupported || saved.isEmpty() || autoSignInDisabled) {
                return Task.forException(new ApiException(CommonStatusCodes.SIGN_IN_REQUIRED));
            }
            return Task.forResult(new CredentialRequestResponse(saved.get(saved.size() - 1)));
        }
    }

    public Task<Void> save(Credential credential) {
        synchronized (saved) {
            removeId(credential.getId());
            saved.add(credential);
            autoSignInDisabled = false;
        }
        return Task.forResult(null);
    }

    public Task<Void> delete(Credential credential) {
        if (credential == null) {
            return Task.forException(new IllegalArgumentException("credential is null"));
        }
        synchronized (saved) {
            removeId(credential.getId());
        }
        return Task.forResult(null);
    }

    public Task<Void> disableAutoSignIn() {
        synchronized (saved) {
            autoSignInDisabled = true;
        }
        return Task.forResult(null);
    }

    private static void removeId(String id) {
        for (int i = saved.size() - 1; i >= 0; i--) {
            if (saved.get(i).getId().equals(id)) {
                saved.remove(i);
            }
        }
    }
}
