/*
 * Hilt module, installed in the singleton component, that binds the app's Gmail import error
 * logger and screen strings to their interfaces, so the import feature sees only those.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import net.lorrotra.lorrotra.gmail.import_.GmailImportErrorLogger
import net.lorrotra.lorrotra.gmail.import_.screen.GmailImportScreenStrings

@Module
@InstallIn(SingletonComponent::class)
internal interface GmailImportImplsModule {
	@Binds
	fun errorLogger(impl: GmailImportErrorLoggerImpl): GmailImportErrorLogger

	@Binds
	fun strings(impl: GmailImportScreenStringsImpl): GmailImportScreenStrings
}
