/*
 * Drives Google authorization for Gmail from inside an activity. Construction registers an
 * activity-result launcher and, on Android Q and later, lifecycle callbacks; onCreate then
 * requests authorization silently, on first creation only. When consent is needed the result
 * carries a pending intent, which launchAuthFlow launches and whose outcome goes through
 * ActivityResultHandler; when none is needed the result goes straight to GmailAuthResultHandler.
 * Every path ends in a Contract callback.
 */
package com.evviren.gmail.importer

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.lifecycle.lifecycleScope
import com.evviren.gmail.importer.GmailImporter.Companion.GMAIL_SCOPES
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class GmailImporterActivityDelegate @Inject internal constructor(
	contract: Contract,
	private val handleAuthResult: GmailAuthResultHandler,
	private val handleSignInForAccessToGmailResult: ActivityResultHandler
) {

	interface Contract {
		val activity: ComponentActivity
		val consumer: GmailImporterConsumer
		val appName: String

		fun onSomeScopesMissed()
		fun onUserAuthorized()
		fun onUserUnauthorized()
		fun onAuthCancelled()
		fun onError(exception: Exception)
	}

	internal val contract: Contract = contract
	internal val activity get() = contract.activity

	/**
	 * Registered during construction; AndroidX requires registration before the activity is
	 * STARTED, so the delegate must exist by then.
	 */
	private val launcher: ActivityResultLauncher<IntentSenderRequest> = registerLauncher()

	init {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			this.contract.activity.registerActivityLifecycleCallbacks(
				DelegateLifecycleCallbacks(this)
			)
		}
	}

	private fun registerLauncher() = contract.activity.registerForActivityResult(
		ActivityResultContracts.StartIntentSenderForResult()
	) {
		handleSignInForAccessToGmailResult.handle(it);
	}

	/**
	 * If the scopes are already granted no screen appears and the handler builds the importer
	 * directly; otherwise the pending intent is launched.
	 */
	fun launchAuthFlow() {
		requestAuthorization {
			val intentSenderRequest = it.pendingIntent?.let { pendingIntent ->
				IntentSenderRequest.Builder(pendingIntent.intentSender).build()
			}
			if (intentSenderRequest != null) {
				launcher.launch(intentSenderRequest)
			} else {
				contract.onError(Exception("intentSenderRequest is null"))
			}
		}
	}

	fun logOut() {
		contract.activity.lifecycleScope.launch {
			// clearCredentialState suspends, so it runs in the activity's lifecycle scope and is
			// cancelled if the activity is destroyed first. Clearing is best effort.
			try {
				CredentialManager.create(contract.activity)
					.clearCredentialState(ClearCredentialStateRequest())
			} catch (e: ClearCredentialException) {
			}
		}
	}

	fun onCreate(savedInstanceState: Bundle?) {
		authorizeOnFirstStart(savedInstanceState)
	}

	private fun requestAuthorization(onResult: (AuthorizationResult) -> Unit) {
		val authorizationClient = Identity.getAuthorizationClient(contract.activity)
		val authorizationRequest = AuthorizationRequest.Builder()
			.setRequestedScopes(GMAIL_SCOPES.map { Scope(it) })
			.build()
		authorizationClient.authorize(authorizationRequest)
			.addOnSuccessListener {
				// hasResolution means the user must act, so only then does the caller's callback
				// run.
				if (it.hasResolution()) {
					onResult(it)
				} else {
					handleAuthResult.handle(it)
				}
			}
			.addOnFailureListener(contract::onError)
	}

	/**
	 * A non-null bundle means the activity is being recreated, so no new request is made. On first
	 * start a result needing consent only reports onUserUnauthorized; the prompt appears only
	 * after launchAuthFlow.
	 */
	private fun authorizeOnFirstStart(savedInstanceState: Bundle?) {
		if (savedInstanceState == null) {
			requestAuthorization {
				contract.onUserUnauthorized()
			}
		}
	}
}
