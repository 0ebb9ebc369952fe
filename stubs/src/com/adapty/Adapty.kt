/* Stand-in for the Adapty SDK, which is not served here: it answers from the data file adapty/adapty.json and answers unpaid; a purchase succeeds only after a test's own grantAccessLevelForTest. */
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.FileLocation
import com.adapty.utils.ImmutableMap
import com.adapty.utils.ResultCallback
import stubs.billing.PlayStoreBilling

/**
 * Paywalls, products and the profile come from the data file. No purchase can be made here: the
 * profile's access levels stay as the data file has them, unless a test grants one through
 * [grantAccessLevelForTest].
 */
object Adapty {
    private val data by lazy { StandInData.load() }
    private val grantedByTests = mutableSetOf<String>()

    /**
     * This stub ignores the context and the config, while the Adapty SDK sets itself up with the
     * given key here.
     */
    fun activate(context: Context, config: AdaptyConfig) = Unit

    fun setLogLevel(level: AdaptyLogLevel) = Unit

    fun setFallback(fileLocation: FileLocation, callback: ErrorCallback? = null) {
        callback?.onResult(null)
    }

    fun getPaywall(placementId: String, callback: ResultCallback<AdaptyPaywall>) {
        callback.onResult(
            data.paywalls[placementId]?.let { AdaptyResult.Success(it) }
                ?: AdaptyResult.Error(AdaptyError(null, "No paywall for placement $placementId", AdaptyErrorCode.BAD_REQUEST))
        )
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(AdaptyResult.Success(paywall.vendorProductIds.mapNotNull { data.products[it] }))
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(profile()))
    }

    /**
     * Reports success and keeps nothing of params, while the Adapty SDK sends the profile
     * attributes to its server.
     */
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        callback.onResult(null)
    }

    /**
     * Sends nothing in this stub, while the Adapty SDK records the paywall view as an analytics
     * event.
     */
    fun logShowPaywall(paywall: AdaptyPaywall) = Unit

    /**
     * Fails unless a test has granted an access level; then the purchase is recorded in the Play
     * Store stand-in, as the store would hold it, and the profile answers with that level.
     */
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        if (grantedByTests.isEmpty()) {
            callback.onResult(
                AdaptyResult.Error(
                    AdaptyError(null, "Purchases cannot be made here", AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE)
                )
            )
            return
        }
        PlayStoreBilling.recordPurchase(activity.packageName, product.productDetails.productType, product.vendorProductId)
        callback.onResult(AdaptyResult.Success(AdaptyPurchaseResult.Success(profile())))
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) {
        val profile = profile()
        callback.onResult(
            if (profile.accessLevels.values.any { it.isActive }) AdaptyResult.Success(profile)
            else AdaptyResult.Error(AdaptyError(null, "No purchases to restore", AdaptyErrorCode.NO_PURCHASES_TO_RESTORE))
        )
    }

    /**
     * For tests only: makes the profile answer [accessLevel] as active, and lets purchases succeed.
     */
    fun grantAccessLevelForTest(accessLevel: String) {
        grantedByTests += accessLevel
    }

    private fun profile() = AdaptyProfile(
        ImmutableMap((data.accessLevels.keys + grantedByTests).associateWith { id ->
            AdaptyProfile.AccessLevel(isActive = id in grantedByTests || data.accessLevels[id] == true)
        })
    )
}
