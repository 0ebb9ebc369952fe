package net.lorrotra.lorrotra.internal.impls.gmail.import_

import com.evviren.gmail.importer.GmailImporterConsumer
import dagger.Binds
import dagger.Module
import net.lorrotra.data.GmailMessageStorageImpl
import net.lorrotra.lorrotra.gmail.import_.GmailImportLegacyNavigation

@Module
interface GmailImportActivityImplsModule {

    @Binds
    fun legacyNavigation(impl: GmailImportLegacyNavigationImpl): GmailImportLegacyNavigation

    /** The importer of an authorized account goes to the message storage that the imports read. */
    @Binds
    fun gmailImporterConsumer(impl: GmailMessageStorageImpl): GmailImporterConsumer
}
