/*
 * Holds the light-theme and dark-theme banner ids; AdConfigs turns missing ids into empty strings.
 */
package net.lorrotra.core.configs.ad

data class AdtoMobiBannerIds(
    val lightBannerId: String,
    val darkBannerId: String,
)
