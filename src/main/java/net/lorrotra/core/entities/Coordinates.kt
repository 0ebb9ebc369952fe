/*
 * A latitude and longitude pair, Serializable so a Parcel.Checkpoint that holds it stays
 * serializable.
 */
package net.lorrotra.core.entities

import java.io.Serializable

data class Coordinates(
    val latitude: Double,
    val longitude: Double,
) : Serializable
