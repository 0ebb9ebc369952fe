/*
 * Dagger module that makes every injection of GmailMessageStorage receive the singleton
 * GmailMessageStorageImpl instead.
 */
package net.lorrotra.lorrotra.gmail.import_.internal.di

import dagger.Binds
import dagger.Module
import net.lorrotra.core._import.gmail.GmailMessageStorage
import net.lorrotra.lorrotra.gmail.import_.internal.impls.GmailMessageStorageImpl

@Module
interface SingletonImplsModule {
    @Binds
    fun gmailMessageStorage(impl: GmailMessageStorageImpl): GmailMessageStorage
}
