/* Stand-in for the Adapty SDK, which is not served here: it answers from the data file adapty/adapty.json and answers unpaid. */
package com.adapty.errors

class AdaptyError(
    val originalError: Throwable?,
    override val message: String,
    val adaptyErrorCode: AdaptyErrorCode,
) : Exception(message, originalError)

/**
 * Only three of the Adapty SDK's many error codes exist in this stub.
 */
enum class AdaptyErrorCode { BAD_REQUEST, BILLING_SERVICE_UNAVAILABLE, NO_PURCHASES_TO_RESTORE }
