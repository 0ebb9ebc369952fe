/*
 * Maps each app-open option to an ad kind; Paywall and SmartySale both map to Custom.
 */
package net.lorrotra.core.configs.ad

enum class AppOpenAdConfig(val type: AdConfigType) {
    No(AdConfigType.NoAd),
    AdMob(AdConfigType.Native),
    Paywall(AdConfigType.Custom),
    SmartySale(AdConfigType.Custom)
}
