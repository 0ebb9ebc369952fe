/*
 * Enumerates parcel list banner variants, of which Banner2 is the only one.
 */
package net.lorrotra.core.ad.configs.entities

enum class ParcelListBanner {
    Banner2,
}
