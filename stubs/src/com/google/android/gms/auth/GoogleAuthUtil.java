/* Stand-in for GoogleAuthUtil of Google Play services (the host's sign-in service), which is not on this machine: tokens come from the device's Google accounts (stubs.google.GoogleAccounts). */
package com.google.android.gms.auth;

import android.content.Context;
import stubs.google.GoogleAccounts;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        String token = GoogleAccounts.token(context, accountName, scope);
        if (token == null) throw new GoogleAuthException("No Google account " + accountName + " on this device");
        return token;
    }
}
