/*
 * Classifies ad setups as no ad, or as an enabled native or custom kind.
 */
package net.lorrotra.core.ad.configs.entities

sealed class AdConfigType {
    data object NoAd : AdConfigType()
    sealed class Enabled: AdConfigType()
    data object Native : Enabled()
    data object Custom : Enabled()
}
