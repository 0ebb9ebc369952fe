package net.lorrotra.core.internal

/**
 * Runs server calls again after failures. The data layer implements it, knowing which failures
 * are worth another attempt.
 */
interface ErrorHandlingUtil {

    /**
     * Calls block until it succeeds, waiting between attempts; a failure that another attempt
     * cannot mend is rethrown.
     */
    suspend fun <R> repeatedAttempts(block: suspend () -> R): R
}
