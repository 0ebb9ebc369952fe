/*
 * Supplies the language code for the static API headers from the locale string resource. The value
 * is read on every call rather than cached, so it follows the application context's current
 * resources.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.data.internal.api.headers.StaticHeaders
import net.lorrotra.lorrotra.R

@Singleton
class LanguageCodeProvideImpl @Inject constructor(@ApplicationContext private val context: Context) : StaticHeaders.LanguageCodeProvider {
    override fun languageCode(): String {
        return context.getString(R.string.locale)
    }
}
