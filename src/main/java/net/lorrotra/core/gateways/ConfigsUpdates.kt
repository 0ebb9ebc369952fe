/*
 * Turns the preloaded ad configs into one flag, for the native ad on the parcel list.
 */
package net.lorrotra.core.gateways

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigsUpdates @Inject constructor(private val preloader: ConfigsPreloader) {

    /**
     * Emits nothing until the configs load, and nothing at all when that load failed.
     */
    fun nativeAdOnParcelListEnabled(): Observable<Boolean> =
        preloader.observe().map { it.nativeAdmobBanner }
}
