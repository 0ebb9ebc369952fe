/*
 * Copies a Play Billing pricing phase's price in micros and its billing period into the app's
 * props.
 */
package net.lorrotra.lorrotra.subscription.internal

import com.android.billingclient.api.ProductDetails
import net.lorrotra.lorrotra.subscription.data.PurchasingPhaseProps

fun ProductDetails.PricingPhase.toPurchasingPhase() = PurchasingPhaseProps(priceAmountMicros, billingPeriod)
