/*
 * Pairs a list of couriers with the id of the main one, which may be null.
 */
package net.lorrotra.core.courier

data class ParcelCouriers(
    val all: List<Courier>,
    val idOfMain: Long?
)
