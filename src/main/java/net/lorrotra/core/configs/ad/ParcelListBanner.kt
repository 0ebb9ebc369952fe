/*
 * Lists the banner variants for the parcel list; only Banner2 is defined.
 */
package net.lorrotra.core.configs.ad

enum class ParcelListBanner {
    Banner2
}
