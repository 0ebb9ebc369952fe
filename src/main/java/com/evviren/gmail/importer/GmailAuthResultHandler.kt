/*
 * Turns a successful Google authorization into a ready GmailImporter. It checks the granted
 * scopes, then the access token, builds a Gmail API client that sends the token as a bearer
 * header, and hands that client to a Dagger component that produces the importer. The importer
 * reaches the contract's consumer before onUserAuthorized fires, so the consumer already holds it
 * when that callback runs.
 */
package com.evviren.gmail.importer

import com.evviren.gmail.importer.GmailImporter.Companion.GMAIL_SCOPES
import com.evviren.gmail.importer.GmailImporterActivityDelegate.Contract
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.api.client.auth.oauth2.BearerToken
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.auth.oauth2.TokenResponse
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.gmail.Gmail
import javax.inject.Provider

internal class GmailAuthResultHandler(
	private val contract: Contract,
	private val createGmail: Provider<ApplicationName>
) {
	fun handle(authResult: AuthorizationResult) {
		val accessToken = authResult.accessToken
		val grantedScopes = authResult.grantedScopes
		// Scopes are checked first, so a result that lacks both scopes and a token reports
		// onSomeScopesMissed, not an error.
		if (! grantedScopes.containsAll(GMAIL_SCOPES)) {
			contract.onSomeScopesMissed()
			return
		}

		// Rejects a null token and a blank one alike, since both fail the strict true check.
		if (accessToken?.isNotBlank() != true) {
			contract.onError(Exception("No access token"))
			return
		}
		val applicationName = createGmail.get()
		val gmail = Gmail.Builder(
			GoogleNetHttpTransport.newTrustedTransport(),
			GsonFactory.getDefaultInstance(),
			Credential(
				BearerToken.authorizationHeaderAccessMethod()
			).setFromTokenResponse(
				TokenResponse().setAccessToken(accessToken)
			)
		).setApplicationName(applicationName.appName)
			.apply { System.getProperty(ROOT_URL_PROPERTY)?.let(::setRootUrl) }
			.build()
		val gmailImporter = DaggerGmailImporterComponent.builder()
			.gmail(gmail)
			.build()
			.gmailImporter()
		contract.consumer.consume(gmailImporter)
		contract.onUserAuthorized()
	}

	companion object {
		/** A setting: the Gmail API's address when it is not Google's own (e.g. a stand-in). */
		const val ROOT_URL_PROPERTY = "com.evviren.gmail.rootUrl"
	}
}
