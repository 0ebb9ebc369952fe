/*
 * Provides one StorageValueDelegates built from the application context, and @Singleton makes
 * every injection share that instance.
 */
package net.lorrotra.data.internal.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import ua.com.selmelio.storage.value.StorageValueDelegates

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    @Provides
    @Singleton
    fun delegates(@ApplicationContext context: Context): StorageValueDelegates = StorageValueDelegates.from(context)
}
