/*
 * Routes the result of the Google consent screen: an OK result carrying data is decoded into an
 * authorization result and passed to GmailAuthResultHandler, an OK result without data and any
 * code other than OK or cancelled become errors through the contract, and a cancel reports
 * onAuthCancelled.
 */
package com.evviren.gmail.importer

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.evviren.gmail.importer.GmailImporterActivityDelegate.Contract
import com.google.android.gms.auth.api.identity.Identity

internal class ActivityResultHandler(
	private val contract: Contract,
	private val handleGmailAuthResult: GmailAuthResultHandler
) {

	fun handle(activityResult: ActivityResult) {
		when {
			activityResult.resultCode == Activity.RESULT_OK -> {
				activityResult.data?.let { 
					val authorizationResultFromIntent =
						Identity.getAuthorizationClient(contract.activity)
							.getAuthorizationResultFromIntent(it)
					handleGmailAuthResult.handle(authorizationResultFromIntent)
				} ?: run {
					contract.onError(Exception("Auth result is null"))
				}
			}
			activityResult.resultCode == Activity.RESULT_CANCELED -> {
				contract.onAuthCancelled()
			}
			else -> {
				contract.onError(Exception("Unknown activity result code: ${activityResult.resultCode}"))
			}
		}
	}

}
