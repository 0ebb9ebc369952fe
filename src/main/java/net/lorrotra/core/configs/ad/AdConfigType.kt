/*
 * Either NoAd or an Enabled kind, so callers can test for Enabled.
 */
package net.lorrotra.core.configs.ad

sealed class AdConfigType {
    data object NoAd : AdConfigType()

    sealed class Enabled : AdConfigType()

    data object Custom : Enabled()

    data object Native : Enabled()
}
