/* Stand-in for Identity of Google Play services (the host's sign-in service), which is not on this machine: sign-in picks one of the device's Google accounts (stubs.google.AccountPickerActivity); authorization asks once which of the device's Google accounts grants the requested scopes (the same picker), and grants them for that account from then on. */
package com.google.android.gms.auth.api.identity;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import stubs.google.AccountPickerActivity;
import stubs.google.GoogleAccounts;

public final class Identity {
    /** The account that granted each set of scopes, as the host remembers a user's consent. */
    private static final Map<String, String> GRANTS = new HashMap<>();

    private static final String EXTRA_SCOPES = "stubs.google.scopes";

    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new StandInSignInClient(context);
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new StandInAuthorizationClient(context);
    }

    private static ApiException failure(int code) {
        return new ApiException(new Status(code));
    }

    private static final class StandInSignInClient implements SignInClient {
        private final Context context;

        StandInSignInClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
            Intent picker = new Intent(context, AccountPickerActivity.class);
            return Tasks.forResult(PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE));
        }

        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
            String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (name == null || !GoogleAccounts.names(context).contains(name)) throw failure(CommonStatusCodes.CANCELED);
            // Both the id and the display name are the account name and no ID token is set, while
            // a credential from Google carries a Google ID token.
            return new SignInCredential(name, name, null, null, null, null, null, null, null);
        }

        @Override
        public Task<Void> signOut() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            // This fails every time here, while the service shows its one-tap sign-in.
            return Tasks.forException(failure(CommonStatusCodes.API_NOT_CONNECTED));
        }

        @Override
        public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
            return Tasks.forException(failure(CommonStatusCodes.API_NOT_CONNECTED));
        }

        @Override
        public String getPhoneNumberFromIntent(Intent data) throws ApiException {
            throw failure(CommonStatusCodes.API_NOT_CONNECTED);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public ApiKey getApiKey() {
            return null;
        }
    }

    private static final class StandInAuthorizationClient implements AuthorizationClient {
        private final Context context;

        StandInAuthorizationClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
            List<String> accounts = GoogleAccounts.names(context);
            if (accounts.isEmpty()) return Tasks.forException(failure(CommonStatusCodes.SIGN_IN_REQUIRED));
            List<String> scopes = new ArrayList<>();
            for (Scope scope : request.getRequestedScopes()) scopes.add(scope.getScopeUri());
            // Grants are looked up by the scope strings joined in request order and kept only in
            // this process's memory, whereas Google keeps a user's consent across runs.
            String account = GRANTS.get(String.join(" ", scopes));
            if (account == null || !accounts.contains(account)) {
                // The user's consent is needed first: the resolution picks the account that grants them.
                Intent picker = new Intent(context, AccountPickerActivity.class).putExtra(EXTRA_SCOPES, String.join(" ", scopes));
                PendingIntent consent = PendingIntent.getActivity(context, 1, picker, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                return Tasks.forResult(new AuthorizationResult(null, null, null, new ArrayList<>(), null, consent));
            }
            return Tasks.forResult(granted(account, scopes));
        }

        private AuthorizationResult granted(String account, List<String> scopes) {
            String token = GoogleAccounts.token(context, account, String.join(" ", scopes));
            return new AuthorizationResult(null, token, null, scopes, null, null);
        }

        @Override
        public AuthorizationResult getAuthorizationResultFromIntent(Intent data) throws ApiException {
            String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (name == null || !GoogleAccounts.names(context).contains(name)) throw failure(CommonStatusCodes.CANCELED);
            String scopes = data.getStringExtra(EXTRA_SCOPES);
            GRANTS.put(scopes, name);
            return granted(name, List.of(scopes.split(" ")));
        }

        @Override
        public Task<Void> revokeAccess(RevokeAccessRequest request) {
            // This succeeds without revoking anything: GRANTS keeps the account, so later
            // authorize calls for the same scopes still grant at once.
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> clearToken(ClearTokenRequest request) {
            // This succeeds without clearing anything, unlike the service, which drops the cached
            // token.
            return Tasks.forResult(null);
        }

        @Override
        @SuppressWarnings("rawtypes")
        public ApiKey getApiKey() {
            return null;
        }
    }
}
