/*
 * Retry loops that bridge Adapty callbacks to coroutines. get and tryToPerform suspend until
 * Adapty's callback fires, then resume with its result. The insistently* functions call them
 * repeatedly, log each error and wait between attempts using a fresh DelayCalculator. Each loop
 * ends on success or, for the nullable and perform variants only, on an error listed in
 * ignorableErrors.
 */
package ua.com.selmelio.extensions.adapty

import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import kotlinx.coroutines.delay
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Codes that end a retry loop instead of causing another attempt; insistentlyGet does not consult
 * this set and retries on every error.
 */
private val ignorableErrors = setOf(AdaptyErrorCode.NO_PURCHASES_TO_RESTORE)

suspend fun <T> insistentlyGet(
    logErrorCode: (AdaptyResult.Error) -> Unit,
    action: (ResultCallback<T>) -> Unit,
): T {
    val delaysCalculator = DelayCalculator()
    while (true) {
        when (val result = get(action)) {
            is AdaptyResult.Error -> {
                logErrorCode(result)
                delay(delaysCalculator.delayBeforeNextAttempt())
            }

            is AdaptyResult.Success -> return result.value
        }
    }
}

suspend fun <T> insistentlyGetNullable(
    logError: (AdaptyResult.Error) -> Unit,
    action: (ResultCallback<T>) -> Unit,
): T? {
    val delaysCalculator = DelayCalculator()
    while (true) {
        when (val result = get(action)) {
            is AdaptyResult.Error -> {
                val error = result.error
                logError(result)
                // The error has already been logged at this point, so NO_PURCHASES_TO_RESTORE is
                // reported once and then yields null.
                if (error.adaptyErrorCode in ignorableErrors) return null
                else delay(delaysCalculator.delayBeforeNextAttempt())
            }

            is AdaptyResult.Success -> return result.value
        }
    }
}

suspend fun insistentlyPerform(
    logError: (AdaptyErrorCode) -> Unit,
    action: (ErrorCallback) -> Unit,
) {
    val delaysCalculator = DelayCalculator()
    while (true) {
        val error = tryToPerform(action)

        error?.adaptyErrorCode?.let(logError)

        // A null error means Adapty finished without failure.
        when (error?.adaptyErrorCode) {
            null -> return
            in ignorableErrors -> return
            else -> delay(delaysCalculator.delayBeforeNextAttempt())
        }
    }
}

/**
 * suspendCoroutine cannot be cancelled, so a cancelled caller stops only at the next delay; the
 * callback must fire exactly once, because resuming twice throws.
 */
private suspend fun <T> get(action: (ResultCallback<T>) -> Unit): AdaptyResult<T> = suspendCoroutine { continuation ->
    action(
        object : ResultCallback<T> {
            override fun onResult(result: AdaptyResult<T>) {
                continuation.resume(result)
            }
        }
    )
}

private suspend fun tryToPerform(action: (ErrorCallback) -> Unit): AdaptyError? =
    suspendCoroutine { continuation ->
        action(
            object : ErrorCallback {
                override fun onResult(error: AdaptyError?) {
                    continuation.resume(error)
                }
            }
        )
    }
