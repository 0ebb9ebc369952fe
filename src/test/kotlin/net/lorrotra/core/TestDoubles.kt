/*
 * Test doubles shared by the core tests. Fakes write "by unused()" so that Kotlin delegation
 * routes every member they do not override to a proxy that throws, with the method name in the
 * message. MemoryStorageValue keeps a value in a MutableStateFlow. parcel and adConfigs build
 * entities with fixed defaults that tests override by name.
 */
package net.lorrotra.core

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorrotra.core.commons.ShippingZone
import net.lorrotra.core.configs.ad.AdConfigs
import net.lorrotra.core.configs.ad.PaywallAtAppOpenConfig
import net.lorrotra.core.entities.Parcel
import ua.com.selmelio.storage.value.StorageValue

/**
 * A gateway whose real class comes with a later layer: the fakes override what a test needs and
 * every other call fails.
 */
inline fun <reified T : Any> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader,
    arrayOf(T::class.java),
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

/**
 * Observers get the current value at once and then each change; as a StateFlow it emits nothing
 * when set to an equal value.
 */
class MemoryStorageValue<T>(initial: T) : StorageValue<T> {
    private val value = MutableStateFlow(initial)
    override fun observe(): Flow<T> = value
    override suspend fun set(value: T) {
        this.value.value = value
    }
}

/**
 * Defaults derive from the id: the track number is "TN" followed by the id, and the day of the
 * month is id % 9 + 1, so id 4 gives day 5 and id 9 gives day 1. The same timestamp fills the
 * created, updated, last-status and started-tracking fields.
 */
fun parcel(
    id: Long,
    trackNumber: String = "TN$id",
    status: Parcel.Status = Parcel.Status.InTransit,
    startedTrackingAtIso: String = "2024-01-0${id % 9 + 1}T10:00:00.000Z",
) = Parcel(
    id = id, mainCourierId = 1, status = status, shippingZone = ShippingZone.International, name = null,
    trackNumber = trackNumber, origin = "CN", destination = "UA", destinationCountryCode = "UA",
    lastStatus = "", lastStatusDateIso = startedTrackingAtIso, newly = false, info = emptyMap(),
    barcodeType = null, createdAtIso = startedTrackingAtIso, updatedAtIso = startedTrackingAtIso,
    startedTrackingAtIso = startedTrackingAtIso, estimatedDeliveryFromIso = null,
    estimatedDeliveryToIso = null, estimatedDeliveryIncludesTime = false, checkpointsHash = null,
    shareLink = null, shopOrderNumber = null,
)

/**
 * Every ad feature is off or zero apart from the two update concurrency values; callers set only
 * the paywall-after-onboarding flag.
 */
fun adConfigs(paywallAfterOnboarding: Boolean = false) = AdConfigs.create(
    bannerType = AdConfigs.BannerType.none, gaBannerMode = AdConfigs.GaBannerMode._0_NONE,
    secondBanner = false, adOnlyDaysCount = 0, showingsPerDayCount = 0, bannerId = null,
    bannerIdDark = null, parcelsUpdateConcurrency = 5, parcelsUpdateConcurrencySubscription = 10,
    nativeAdmobBanner = false, paywallAtAppOpenConfig = PaywallAtAppOpenConfig.Disabled,
    paywallAfterOnboarding = paywallAfterOnboarding, smartySalePopupOnAppOpen = false,
)
