/*
 * Supplies an AdMob ad unit id as a string through one method.
 */
package net.lorrotra.lorrotra.parcel.details

interface ParcelDetailsApiKeys {

    fun admobAdUnitId(): String
}
