/*
 * Strings a PremiumBanner shows: headline, subtitle and upgrade label.
 */
package net.lorrotra.lorrotra.paywall.banner.premium

interface PremiumBannerTexts {
    val title: String
    val subTitle: String
    val btnUpgradeText: String
}
