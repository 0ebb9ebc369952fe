package com.evviren.gmail.importer

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager

internal suspend fun clearCredentials(
    delegate: GmailImporterActivityDelegate,
) {
    // Clear the stored credential state, then report the user as unauthorized.

    val credentialManager = CredentialManager.create(delegate.activity)
    val clearRequest = ClearCredentialStateRequest()
    // Suspends until cleared; if it throws, onUserUnauthorized is never called.
    credentialManager.clearCredentialState(clearRequest)

    delegate.contract.onUserUnauthorized()
}
