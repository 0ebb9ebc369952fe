/* Stand-in for Google User Messaging Platform (consent), which is not served here: a device in the EEA (the debug geography) is asked once with a plain consent form, whose answer decides whether ads may be requested (they load none); elsewhere no form is required. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /**
     * While consent is required, shows the form: the user's answer is recorded, and the listener is
     * told when the form is gone. Otherwise the listener is told at once.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        // A plain two-button AlertDialog stands in for UMP's form, and the listener always gets a
        // null FormError.
        new AlertDialog.Builder(activity)
                .setTitle("Your data and ads")
                .setMessage("This app and its partners use data of this device to show ads. Do you consent?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> consentInformation.record(true))
                .setNegativeButton("Do not consent", (dialog, which) -> consentInformation.record(false))
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
