/*
 * Runs Google sign-in through the older Identity SignInClient intent flow and reports the outcome
 * on a one-slot channel, like the Credential Manager strategy. signUp and logIn both call auth,
 * which gets a sign-in PendingIntent and starts it through a launcher registered at construction.
 * The launcher callback reads the chosen credential, exchanges its account id for an OAuth token
 * off the main thread and sends it as AuthViaGoogle. Failures go through handleError.
 */
package net.lorrotra.lorrotra.auth.sso.strategy

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.auth.AuthType
import net.lorrotra.lorrotra.auth.R

class LegacyGoogleAuth @Inject constructor(
    @ActivityContext private val context: Context,
    private val errorLoggingUtil: ErrorLoggingUtil
) : SingleSignOnStrategy {

    override val authResult: Channel<Result<AuthType.AuthViaSocial>> = Channel(
        capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val activity = context as ComponentActivity
    private val signInClient: SignInClient = Identity.getSignInClient(activity)
    private val request: GetSignInIntentRequest = GetSignInIntentRequest.builder()
        .setServerClientId(activity.getString(R.string.google_auth_server_client_id))
        .build()

    override suspend fun signUp() {
        auth()
    }

    override suspend fun logIn() {
        auth()
    }

    /**
     * Returns at once. The outcome arrives later on authResult from the task listeners and the
     * launcher callback, so the suspend callers do not wait for it.
     */
    private fun auth() {
        val signInIntent = signInClient.getSignInIntent(request)
        signInIntent
            .addOnSuccessListener { pendingIntent ->
                try {
                    val request = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                    launcher.launch(request)
                } catch (e: IntentSender.SendIntentException) {
                    handleError(e)
                }
            }.addOnFailureListener { e ->
                handleError(e)
            }

    }

    /**
     * Registered during construction, because AndroidX allows registration only before the
     * activity reaches STARTED. This object must therefore be created early in the activity's
     * life.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // GoogleAuthUtil.getToken blocks on network work and may not run on the main
                    // thread. The exchange therefore runs on IO inside the activity's lifecycle
                    // scope, which cancels it when the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val data = result.data
                            val credential = signInClient.getSignInCredentialFromIntent(data)
                            // Unlike the ID token flow, this yields an OAuth access token for the
                            // account id, scoped to profile and email.
                            val token = GoogleAuthUtil.getToken(
                                activity, credential.id, "oauth2:profile email"
                            )
                            val authViaGoogle = AuthType.AuthViaGoogle(token)
                            authResult.trySend(Result.success(authViaGoogle))
                        } catch (e: Exception) {
                            handleError(e)
                        }
                    }
                }

                // A dismissed picker sends nothing, so a receiver waiting on authResult keeps
                // waiting.
                Activity.RESULT_CANCELED -> {}
                else -> handleError(Exception(activity.getString(R.string.error_unknown)))
            }
        }

    /**
     * Sends the failure before logging, so the receiver gets it even if the logging call throws.
     */
    private fun handleError(e: Exception) {
        authResult.trySend(Result.failure(e))
        errorLoggingUtil.throwIfDebugOrLog(e)
        Log.e(TAG, e.message.toString(), e)
    }

    companion object {
        private const val TAG = "LegacyGoogleAuth"
    }
}
