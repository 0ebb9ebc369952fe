package net.lorrotra.core.entities

/**
 * Ids of the parcels an insert wrote to storage.
 */
data class IdsOfInsertedParcels(val ids: Set<Long>)
