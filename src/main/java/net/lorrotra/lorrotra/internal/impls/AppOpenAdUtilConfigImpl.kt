/*
 * Supplies the app-open ad helper's configuration as a singleton. It reads the ad unit id string
 * resource once, from the application context, when the object is built.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.lorrotra.R

import ua.com.selmelio.admob.AppOpenAdUtil

@Singleton
class AppOpenAdUtilConfigImpl
@Inject constructor(
    @ApplicationContext private val context: Context,
) : AppOpenAdUtil.Config {
    override val adUnitId: String = context.getString(R.string.admob_ad_unit_id_app_start)
}
