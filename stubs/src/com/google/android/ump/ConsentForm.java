/* Stand-in for Google User Messaging Platform (consent), which is not served here: no consent form is ever required, so consent info updates succeed and ads may be requested (and load none). */
package com.google.android.ump;

public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
