/*
 * Runs Google sign-in for one fragment and turns the chosen account into an OAuth token. signIn
 * asks SignInClient for an intent sender and launches it through the launcher registered at
 * construction. The result callback then reads the credential, fetches a token on an IO coroutine,
 * and reports success or failure once the fragment is resumed. There are two error callbacks: the
 * constructor's one covers the result and token stages, and signIn's one covers getting and
 * launching the intent.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.whenResumed
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Construct this while the fragment is attached but before it reaches STARTED. The properties call
 * requireActivity, and registerForActivityResult rejects registration after that point.
 */
class GoogleSignInUtil(
    private val fragment: Fragment,
    clientId: Int,
    
    private val onSuccess: (credential: SignInCredential, token: String) -> Unit,
    private val onError: () -> Unit = {},
) {
    private val signInClient: SignInClient = Identity.getSignInClient(fragment.requireActivity())
    // clientId is a string resource id, and its text becomes the server client id of the sign-in
    // request.
    private val request = GetSignInIntentRequest.builder()
        .setServerClientId(fragment.getString(clientId))
        .build()
    private val handleRequest =
        fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val credential = signInClient.getSignInCredentialFromIntent(result.data)
                // Fetching the token blocks on the network, so it runs on Dispatchers.IO rather
                // than on the main thread where the result arrives.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        getToken(credential, fragment.requireContext()) { token ->
                            fragment.lifecycle.whenResumed {
                                onSuccess(credential, token)
                                Log.d(TAG, "name: ${credential.displayName}")
                            }
                        }
                    } catch (e: IOException) {
                        // Network and auth failures from getToken are logged and then reported
                        // through the no-argument onError, which is also deferred until resumed.
                        Log.e(TAG, e.message.toString(), e)
                        fragment.lifecycle.whenResumed { onError() }
                    } catch (e: GoogleAuthException) {
                        Log.e(TAG, e.message.toString(), e)
                        fragment.lifecycle.whenResumed { onError() }
                    }
                }
            } else {
                onError()
                Log.e(TAG, result.toString())
            }
        }

    private suspend fun getToken(credential: SignInCredential, context: Context, onComplete: suspend (String) -> Unit) {
        // Requests a token for the account id with the profile and email scopes. The call blocks
        // and throws IOException or GoogleAuthException, which the launcher callback catches.
        val token = GoogleAuthUtil.getToken(context, credential.id, "oauth2:profile email")
        onComplete(token)
    }

    companion object {
        const val TAG = "GoogleSignInUtil"
    }

    fun signIn(
        onError: (Throwable) -> Unit = {},
    ) {
        // This is asynchronous. The success listener only launches the intent, and the final
        // outcome arrives in the handleRequest callback.
        signInClient.getSignInIntent(request)
            .addOnSuccessListener { result ->
                try {
                    val request = IntentSenderRequest.Builder(result.intentSender).build()
                    handleRequest.launch(request)
                } catch (e: IntentSender.SendIntentException) {
                    // Failing to obtain or send the intent goes to this method's onError, not the
                    // constructor's.
                    onError(e)
                    Log.e(TAG, e.message.toString(), e)
                }
            }
            .addOnFailureListener {
                onError(it)
                Log.e(TAG, it.message.toString(), it)
            }
    }

    fun signOut() {
        signInClient.signOut()
    }
}
