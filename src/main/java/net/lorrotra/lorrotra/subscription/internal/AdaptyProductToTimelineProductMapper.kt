/*
 * Turns an Adapty paywall product into the timeline paywall's product model, keeping the original
 * Adapty product as its platform product. The mapping runs through the Mapper base class's
 * toTargetType hook. The currency symbol comes from a separate helper, which reports any currency
 * code it cannot resolve through the injected logger.
 */
package net.lorrotra.lorrotra.subscription.internal

import android.icu.util.Currency
import android.util.Log
import com.adapty.models.AdaptyPaywallProduct
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.lorrotra.subscription.SubscriptionsHelper
import ua.com.selmelio.extensions.adapty.approximateNumberOfDaysInTrial
import ua.com.selmelio.extensions.adapty.toIsoString
import ua.com.selmelio.mapper.Mapper
import ua.com.selmelio.paywall.Paywall2

@Singleton
class AdaptyProductToTimelineProductMapper @Inject constructor(
    private val errorLogger: SubscriptionsHelper.Logger,
) : Mapper<AdaptyPaywallProduct, Paywall2.Timeline.Product>() {

    /**
     * The trial length comes from the approximateNumberOfDaysInTrial extension. The product must
     * carry subscriptionDetails, because the non-null assertion on it throws for any product
     * without them.
     */
    override fun AdaptyPaywallProduct.toTargetType(): Paywall2.Timeline.Product {
        val approximateNumberOfDaysInTrial = approximateNumberOfDaysInTrial
        Log.e("AdaptyMapper", "approximateNumberOfDaysInTrial: ${approximateNumberOfDaysInTrial}")

        return Paywall2.Timeline.Product(
            id = vendorProductId,
            priceAmount = price.amount.toDouble(),
            currencySymbol = currencySymbol(price),
            periodIso = subscriptionDetails!!.subscriptionPeriod.toIsoString(),
            trialPeriodDays = approximateNumberOfDaysInTrial,
            platformProduct = this
        )
    }

    /**
     * "USD" in any letter case returns "$" directly, so ICU is never asked for it.
     */
    private fun currencySymbol(price: AdaptyPaywallProduct.Price): String {
        if(price.currencyCode.equals("USD", true)) {
            return "$"
        }
        // Other codes get the ICU symbol for the default locale. If the lookup throws, the error
        // is logged and the raw code is returned, so "XYZ" stays "XYZ".
        return try {
            Currency.getInstance(price.currencyCode).symbol
        } catch (throwable: Throwable) {
            errorLogger.log("Unable to parse currency currencyCode: ${price.currencyCode}")
            price.currencyCode
        }
    }

    companion object {
        const val TAG = "AdaptyProductToTimelineProductMapper"
    }
}
