/*
 * Turns the activity result of a Google Identity authorization flow into a GmailImporter, and
 * reports each outcome through the contract's callbacks. The ActivityResult overload maps the
 * result code. For OK with data, it pulls an AuthorizationResult out of the intent using the
 * authorization client bound to the contract's activity, then hands it to the AuthorizationResult
 * overload, which builds the importer. Cancelled and unexpected codes go straight to the cancel or
 * error callbacks.
 */
package com.evviren.gmail.importer.internal

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.evviren.gmail.importer.GmailImporter
import com.evviren.gmail.importer.GmailImporterActivityDelegate
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity

internal class GetGmailImporterInstance(
    private val contract: GmailImporterActivityDelegate.Contract,
) {

    fun execute(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                val intent = activityResult.data
                if (intent != null) {
                    val authorizationResult = Identity
                        .getAuthorizationClient(contract.activity)
                        .getAuthorizationResultFromIntent(intent)

                    execute(authorizationResult)
                } else {
                    contract.onError("Auth result is null")
                }
            }
            Activity.RESULT_CANCELED -> {
                contract.onAuthCancelled()
            }
            else -> {
                // Any code other than OK or CANCELED is reported as an error, with the number in
                // the message.
                contract.onError("Unknown activity result code: ${activityResult.resultCode}")
            }
        }
    }

    fun execute(authResult: AuthorizationResult) {
        val accessToken = authResult.accessToken
        val grantedScopes = authResult.grantedScopes

        // Scopes are checked before the token, so a result that lacks a required scope reports
        // missing scopes even when a token is present.
        if (!grantedScopes.containsAll(GmailImporter.requiredScopes)) {
            contract.onSomeScopesMissed()
            return
        }

        if (accessToken.isNullOrBlank()) {
            contract.onError("No access token")
            return
        }

        val instance = GmailImporter(contract.appName, accessToken)

        contract.onSuccess(instance)
    }
}
