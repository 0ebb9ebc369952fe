/*
 * Fetches the app's install referrer string once, with a time limit. referrerString opens an
 * InstallReferrerClient connection and hands it a listener. Every outcome (an OK reply with a
 * referrer, an error code, an exception while reading, or a disconnect) ends in the listener's
 * complete, which pushes one value into a single-slot channel. The caller suspends on that channel
 * for at most three seconds, then ends the connection. Failures are reported to the injected
 * ErrorLogger and resolve to null, which becomes an empty string for the caller.
 */
package ua.com.selmelio.referrals.helper

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class ReferralsHelper @Inject constructor(
    private val application: Application,
    private val errorLogger: ErrorLogger,
) {
    suspend fun referrerString(): String {
        val client = InstallReferrerClient.newBuilder(application).build()
        val listener = InstallReferrerStateListenerImpl(client)
        client.startConnection(listener)
        // A timeout and a null referrer both yield an empty string; endConnection runs in either
        // case once the wait returns.
        return withTimeoutOrNull(3.seconds) { listener.receive() }.orEmpty()
            .also { client.endConnection() }
    }

    private inner class InstallReferrerStateListenerImpl(
        private val client: InstallReferrerClient,
    ) : InstallReferrerStateListener {
        /**
         * Capacity 1 lets the binder callback trySend without a waiting receiver; the buffered
         * value can still be received after close, and later completions such as a disconnect
         * after success just fail to send.
         */
        private val channel = Channel<String?>(1)

        suspend fun receive(): String? {
            return channel.receive()
        }

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            handleResponse(responseCode)
        }

        private fun handleResponse(responseCode: Int) {
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                handleError("Install referrer service error. Code: $responseCode")
                return
            }
            // Reading the referrer can throw, so the read is wrapped and both outcomes feed
            // complete.
            runCatching {
                client.installReferrer.installReferrer
            }.onSuccess {
                handleSuccess(it)
            }.onFailure {
                handleError("Install referrer service exception", it.cause)
            }
        }

        private fun handleSuccess(referrer: String?) {
            complete(referrer)
        }

        private fun complete(referrer: String?) {
            channel.trySend(referrer)
            channel.close()
        }

        private fun handleError(message: String, error: Throwable? = null) {
            errorLogger.log(message, error)
            complete(null)
        }

        override fun onInstallReferrerServiceDisconnected() {
            handleError("Install referrer service disconnected")
        }
    }

    /**
     * Lets the host app decide where referrer failures are reported.
     */
    interface ErrorLogger {
        fun log(message: String, e: Throwable?)
    }
}
