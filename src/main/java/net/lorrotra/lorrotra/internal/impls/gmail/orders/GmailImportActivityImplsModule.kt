/*
 * Hilt module, installed in the activity component, that supplies GmailImportNavigationImpl
 * wherever GmailImportNavigation is injected.
 */
package net.lorrotra.lorrotra.internal.impls.gmail.orders

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import net.lorrotra.lorrotra.gmail.import_.GmailImportNavigation

@Module
@InstallIn(ActivityComponent::class)
internal interface GmailImportActivityImplsModule {
	@Binds
	fun navigation(impl: GmailImportNavigationImpl): GmailImportNavigation
}
