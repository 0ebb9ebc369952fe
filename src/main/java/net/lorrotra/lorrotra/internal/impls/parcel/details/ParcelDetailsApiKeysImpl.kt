/*
 * Supplies the parcel details screen with its AdMob ad unit id, read from an app string resource.
 */
package net.lorrotra.lorrotra.internal.impls.parcel.details

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.parcel.details.ParcelDetailsApiKeys

@Singleton
class ParcelDetailsApiKeysImpl @Inject constructor(
    @ThemingUtil.ApplicationContext private val context: Context,
) : ParcelDetailsApiKeys {

    /**
     * The resource is looked up again on each call rather than cached.
     */
    override fun admobAdUnitId(): String = context.getString(R.string.admob_ad_unit_id_parcel_details)
}
