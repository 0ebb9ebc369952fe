/* Stand-in for Google User Messaging Platform (consent), which is not served here: a device in the EEA (the debug geography) is asked once with a plain consent form, whose answer decides whether ads may be requested (they load none); elsewhere no form is required. */
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
