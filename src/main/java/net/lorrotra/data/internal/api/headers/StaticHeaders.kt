/*
 * Builds the fixed set of request header names and values from the chosen translation language,
 * device id, app version, build fields and display scale. Each call to `namesValues` reads these
 * again: a blocking database query and `runBlocking` both stall the calling thread until they
 * finish.
 */
package net.lorrotra.data.internal.api.headers

import android.content.Context
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlin.math.roundToInt

import kotlinx.coroutines.runBlocking

import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.data.internal.db.daos.languages.LanguagesDao

@Singleton
internal class StaticHeaders @Inject constructor(
    private val languagesDao: LanguagesDao,
    private val deviceIdHolder: DeviceIdHolder,
    @ApplicationContext private val context: Context,
    @Named("VERSION_NAME") private val versionName: String,
    private val languageCodeProvider: LanguageCodeProvider,
) {

    /**
     * If no translation language is selected, the translation header carries an empty string.
     */
    fun namesValues(): Map<String, String> = mapOf(
        "Pkge-Translation-Language" to languagesDao.selectedLanguageBlocking()?.code.orEmpty(),
        "Pkge-Token" to "PKGE_TOKEN_PLACEHOLDER",
        "Pkge-Uid" to runBlocking { deviceIdHolder.deviceId() },
        "Pkge-Lang" to languageCodeProvider.languageCode(),
        "Pkge-Async-Tracking" to "1",
        "Pkge-App-Version" to versionName,
        "Pkge-Android-Vendor" to Build.MANUFACTURER,
        "Pkge-Android-Device" to Build.DEVICE,
        "Pkge-Android-Version" to Build.VERSION.RELEASE,
        "Pkge-Extra-Fields" to "1",
        "Pkge-Scale" to scale().toString(),
        "Pkge-Gmail" to "0",
        "Accept" to "application/json; version=v1.77",
    )

    /**
     * Rounds the scaled density and clamps it to 1..3. For example, 2.625 gives 3, 0.4 rounds to 0
     * and becomes 1, and 4.0 is capped at 3.
     */
    private fun scale() = context.resources.displayMetrics.scaledDensity.roundToInt().coerceIn(1..3)

    /**
     * Supplies the value of the language header. The implementation comes through injection.
     */
    internal interface LanguageCodeProvider {

        fun languageCode(): String
    }
}
