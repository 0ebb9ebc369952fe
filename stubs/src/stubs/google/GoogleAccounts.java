/* Stand-in for the Google accounts of Google Play services (the host's sign-in service), which is not on this machine: the accounts are the device's accounts of type com.google, and a token names its account and scope in a JWT-shaped string that the server stand-in reads. */
package stubs.google;

import android.accounts.AccountManager;
import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class GoogleAccounts {
    public static final String TYPE = "com.google";

    private GoogleAccounts() {
    }

    public static List<String> names(Context context) {
        List<String> names = new ArrayList<>();
        for (android.accounts.Account account : AccountManager.get(context).getAccountsByType(TYPE)) names.add(account.name);
        return names;
    }

    /** A token of [name] for [scope]; null when the device has no such account. */
    public static String token(Context context, String name, String scope) {
        if (!names(context).contains(name)) return null;
        // Unlike Google's tokens, this one is unsigned, with alg none, and is made on the device
        // without any server.
        return part("{\"alg\":\"none\"}") + "." + part("{\"email\":\"" + name + "\",\"scope\":\"" + scope + "\"}") + "." + part("stand-in");
    }

    private static String part(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
