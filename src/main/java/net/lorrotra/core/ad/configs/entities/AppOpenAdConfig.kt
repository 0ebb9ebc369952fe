/*
 * Maps each app-open ad mode to its AdConfigType: none, native or custom.
 */
package net.lorrotra.core.ad.configs.entities

enum class AppOpenAdConfig(val type: AdConfigType) {
    No(type = AdConfigType.NoAd),
    AdMob(type = AdConfigType.Native),
    Paywall(type = AdConfigType.Custom),
}
