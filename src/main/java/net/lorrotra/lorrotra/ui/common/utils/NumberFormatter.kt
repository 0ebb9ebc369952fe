/*
 * Formats integers for the app's first configured locale, falling back to the default locale if
 * reading it throws. The format is built once, so later locale changes are not reflected.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.NumberFormat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NumberFormatter @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val numberFormat: NumberFormat = kotlin.runCatching {
        val locale = context.resources.configuration.locales[0]
        NumberFormat.getNumberInstance(locale)
    }.getOrElse { NumberFormat.getNumberInstance() }

    fun format(number: Int): String {
        return numberFormat.format(number)
    }
}
