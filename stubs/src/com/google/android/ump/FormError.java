/* Stand-in for Google User Messaging Platform (consent), which is not served here: no consent form is ever required, so consent info updates succeed and ads may be requested (and load none). */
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
