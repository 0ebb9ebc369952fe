/*
 * Runs Google sign-in through the Credential Manager and reports the outcome as a Result on a
 * one-slot channel. signUp and logIn use the same flow, which differs only in account filtering
 * and auto-select. The returned credential is checked for the Google ID token type, and its token
 * is wrapped as AuthViaGoogle. Every failure path goes through handleError, which logs the
 * exception and sends a failure. Callers start a flow, then receive the outcome from authResult.
 */
package net.lorrotra.lorrotra.auth.sso.strategy

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import net.lorrotra.core.ErrorLoggingUtil
import net.lorrotra.core.auth.AuthType
import net.lorrotra.lorrotra.auth.R

internal class GoogleAuth @Inject constructor(
    private val context: Context,
    private val errorLoggingUtil: ErrorLoggingUtil,
) : SingleSignOnStrategy {

    /**
     * Holds one result. With DROP_OLDEST, trySend always succeeds and an unread result is
     * replaced, so if two outcomes arrive before a receive, only the second is seen.
     */
    override val authResult: Channel<Result<AuthType.AuthViaSocial>> = Channel(
        capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Requires the injected Context to be a ComponentActivity, since the cast happens when the
     * object is built.
     */
    private val activity = context as ComponentActivity
    override suspend fun signUp() {
        launchAuthWithGoogleFlow(false)
    }

    override suspend fun logIn() {
        launchAuthWithGoogleFlow(true)
    }

    /**
     * When true (logIn), only accounts already authorized for this app are offered, and a single
     * match may be picked without a prompt. When false (signUp), every account on the device is
     * listed and the user must choose.
     */
    private suspend fun launchAuthWithGoogleFlow(autoSelectEnabled: Boolean) {
        Log.e(TAG, "launchSignInWithGoogleFlow()")
        val getGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(autoSelectEnabled)
            .setAutoSelectEnabled(autoSelectEnabled)
            .setServerClientId(activity.getString(R.string.google_auth_server_client_id))
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(getGoogleIdOption)
            .build()
        val credentialManager = CredentialManager.create(context)

        // getCredential suspends until the system sheet finishes. Any exception it throws becomes
        // a failure result instead of reaching the caller.
        try {
            val result = credentialManager.getCredential(context, request)
            Log.e(TAG, "launchSignInWithGoogleFlow: response: $result")
            handleSignIn(result)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    private fun handleSignIn(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        when (val credential = result.credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                // Only the Google ID token type is accepted; any other custom type ends as
                // UnknownCredentialTypeException.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // Use googleIdTokenCredential and extract the ID to validate and
                        // authenticate on your server.
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                        Log.e(
                            TAG,
                            "handleSignIn(), tokenCredential: $googleIdTokenCredential"
                        )
                        // Only the raw ID token string leaves this class, wrapped as the social
                        // auth type that the channel carries.
                        val authViaGoogle = AuthType.AuthViaGoogle(googleIdTokenCredential.idToken)
                        authResult.trySend(Result.success(authViaGoogle))
                    } catch (e: GoogleIdTokenParsingException) {
                        handleError(e)
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Log.e(
                        TAG,
                        "handleSignIn(), CustomCredential with unknown type: ${credential.type}"
                    )
                    handleUnknownCredentialType()
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                Log.e(TAG, "handleSignIn(), other credential type: $credential")
                handleUnknownCredentialType()
            }
        }
    }

    private fun handleUnknownCredentialType() {
        handleError(UnknownCredentialTypeException())
    }

    /**
     * Every failure path in this class ends here, turning the exception into a failure result on
     * authResult.
     */
    private fun handleError(exception: Exception) {
        errorLoggingUtil.throwIfDebugOrLog(exception)
        authResult.trySend(Result.failure(exception))
    }

    private class UnknownCredentialTypeException : Exception()

    companion object {
        private const val TAG = "GoogleAuth"
    }
}
