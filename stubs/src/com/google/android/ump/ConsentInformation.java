/* Stand-in for Google User Messaging Platform (consent), which is not served here: a device in the EEA (the debug geography) is asked once with a plain consent form, whose answer decides whether ads may be requested (they load none); elsewhere no form is required. */
package com.google.android.ump;

import android.app.Activity;

/** The consent state of this device, kept for the process. */
public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    private int consentStatus = ConsentStatus.UNKNOWN;
    private boolean consented;

    ConsentInformation() {
    }

    /** A device in the EEA needs the user's answer until it has one; elsewhere none is needed. */
    public synchronized void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (consentStatus != ConsentStatus.OBTAINED) {
            boolean eea = parameters.debugSettings != null
                    && parameters.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            consentStatus = eea ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
        }
        // This listener is called at once on the caller's thread and the failure listener is never
        // called, where UMP answers asynchronously after a network request.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    public synchronized boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || (consentStatus == ConsentStatus.OBTAINED && consented);
    }

    synchronized void record(boolean consented) {
        this.consented = consented;
        consentStatus = ConsentStatus.OBTAINED;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
