package net.lorrotra.lorrotra.internal.impls.gmail.import_

import dagger.Binds
import dagger.Module
import net.lorrotra.lorrotra.gmail.import_.GmailImportLegacyNavigation

@Module
interface GmailImportActivityImplsModule {

    @Binds
    fun legacyNavigation(impl: GmailImportLegacyNavigationImpl): GmailImportLegacyNavigation
}
