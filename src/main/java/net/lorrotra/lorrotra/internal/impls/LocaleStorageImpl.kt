/*
 * Reports the application context's current locale as a BCP 47 language tag, computed on each
 * call, for example "en-US" for English in the United States.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.LocaleStorage
import net.lorrotra.lorrotra.ui.common.utils.getLocaleCompat

@Singleton
class LocaleStorageImpl @Inject constructor(@ApplicationContext private val context: Context) : LocaleStorage {
    override fun locale(): String = context.getLocaleCompat().toLanguageTag()
}
