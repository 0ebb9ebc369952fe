package net.lorrotra.core.gateways

/**
 * The parcel storage under the name the older classes use; it is the same storage.
 */
interface ParcelStorage : net.lorrotra.core.parcel.ParcelStorage
