/*
 * Runs a suspending call under a 15-second timeout per attempt and, after each failure, retries
 * it, rethrows the error or returns a fallback. The public entry points choose a strategy and hand
 * it to one private loop. The loop catches every throwable, logs those classed as server issues,
 * and asks the strategy for the next step. IOExceptions retry after one second, other non-server
 * errors rethrow, and server issues or timeouts go to the strategy, whose delay grows by three
 * seconds per attempt.
 */
package net.lorrotra.data.internal

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.data.internal.api.interceptors.ContentTypeChecker
import retrofit2.HttpException

@Singleton
class ErrorHandlingUtil @Inject constructor(
    private val errorLogging: ErrorLoggingUtil,
) {
    /**
     * Returns defaultValue once maxNumberOfAttempts server-issue or timeout failures have
     * happened; other errors still propagate.
     */
    suspend fun <DV> returnDefaultValueAfterSeveralAttempts(
        notes: String = "",
        maxNumberOfAttempts: Int = HandlingServerIssuesStrategy.ReturnDefaultValueAfterSeveralAttempts.DEFAULT_MAX_NUMBER_OF_ATTEMPTS,
        defaultValue: DV,
        block: suspend () -> DV,
    ): DV = repeatedAttempts(
        notes,
        HandlingServerIssuesStrategy.ReturnDefaultValueAfterSeveralAttempts(
            defaultValue,
            maxNumberOfAttempts,
        ),
        block,
    )

    suspend fun <R> retryEndlessly(
        notes: String = "",
        block: suspend () -> R,
    ) = repeatedAttempts(notes, HandlingServerIssuesStrategy.RetryEndlessly, block)

    /**
     * Keeps the old public name working by delegating with empty notes.
     */
    @Deprecated("Replaced by retryEndlessly", ReplaceWith("retryEndlessly"))
    suspend fun <R> repeatedAttempts(
        block: suspend () -> R,
    ) = retryEndlessly(block = block)

    private suspend fun <R> repeatedAttempts(
        notes: String,
        strategy: HandlingServerIssuesStrategy<R>,
        block: suspend () -> R,
    ): R {
        // Counts attempts that were started; because it is incremented inside the timeout block,
        // the first failure reports 1.
        var numberOfAttempts = 0
        do {
            try {
                // If block runs past DefaultTimeout, withTimeout throws
                // TimeoutCancellationException, which the catch below hands to the strategy.
                return withTimeout(DefaultTimeout) {
                    numberOfAttempts++
                    block()
                }
            } catch (e: Throwable) {
                val isServerIssue = isServerIssue(e)
                if (isServerIssue) {
                    errorLogging.log("$notes, ${e.message}")
                }
                when (val reaction = strategy.reaction(e, isServerIssue, numberOfAttempts)) {
                    is ReactionOnException.Rethrow -> throw reaction.e
                    is ReactionOnException.RetryAfterDelay -> delay(reaction.duration)
                    is ReactionOnException.ReturnDefaultValue -> return reaction.defaultValue
                }
            }
        } while (true)
    }

    /**
     * A server issue is any HttpException except 401, or a content-type check failure; a 401
     * rethrows instead.
     */
    private fun isServerIssue(e: Throwable) =
        isNotUnauthorizedBadRequest(e) ||
            e is ContentTypeChecker.ContentTypeCheckerException

    private fun isNotUnauthorizedBadRequest(e: Throwable) =
        e is HttpException && !isUnauthorizedError(e)

    private fun isUnauthorizedError(httpException: HttpException) =
        httpException.code() == 401

    sealed class HandlingServerIssuesStrategy<out DV> {
        protected abstract fun reactionOnServerIssueOrTimeout(
            e: Throwable,
            numberOfAttempts: Int,
        ): ReactionOnException<DV>

        /**
         * The delay grows linearly with the attempt count, giving waits of 3, 6, 9 seconds and so
         * on, with no upper limit.
         */
        data object RetryEndlessly : HandlingServerIssuesStrategy<Nothing>() {
            override fun reactionOnServerIssueOrTimeout(
                e: Throwable,
                numberOfAttempts: Int,
            ): ReactionOnException<Nothing> = ReactionOnException.RetryAfterDelay(DelayAfterFirstAttempt * numberOfAttempts)
        }

        data class ReturnDefaultValueAfterSeveralAttempts<DV>(
            val defaultValue: DV,
            val maxNumberOfAttempts: Int = DEFAULT_MAX_NUMBER_OF_ATTEMPTS,
        ) : HandlingServerIssuesStrategy<DV>() {
            override fun reactionOnServerIssueOrTimeout(
                e: Throwable,
                numberOfAttempts: Int,
            ): ReactionOnException<DV> = if (numberOfAttempts < maxNumberOfAttempts) {
                ReactionOnException.RetryAfterDelay(DelayAfterFirstAttempt * numberOfAttempts)
            } else {
                ReactionOnException.ReturnDefaultValue(defaultValue)
            }

            companion object {
                const val DEFAULT_MAX_NUMBER_OF_ATTEMPTS = 3
            }
        }

        fun reaction(
            e: Throwable,
            isServerIssue: Boolean,
            numberOfAttempts: Int,
        ): ReactionOnException<DV> {
            // The order of branches matters: IOExceptions are matched first, so they never reach
            // the strategy and retry every second, even under
            // ReturnDefaultValueAfterSeveralAttempts.
            return when {
                e is IOException -> ReactionOnException.RetryAfterDelay(1.seconds)
                // Timeouts are excluded here, so they fall through to the strategy like server
                // issues.
                !isServerIssue && e !is TimeoutCancellationException ->
                    ReactionOnException.Rethrow(e)

                else -> reactionOnServerIssueOrTimeout(e, numberOfAttempts)
            }
        }
    }

    /**
     * Variants that carry no value are typed with Nothing, so covariance lets them serve as a
     * reaction for any result type.
     */
    sealed class ReactionOnException<out VD> {
        data class RetryAfterDelay(val duration: Duration) : ReactionOnException<Nothing>()
        data class ReturnDefaultValue<DV>(val defaultValue: DV) : ReactionOnException<DV>()
        data class Rethrow(val e: Throwable) : ReactionOnException<Nothing>()
    }

    companion object {
        private val DefaultTimeout = 15.seconds
        private val DelayAfterFirstAttempt = 3.seconds
    }
}
