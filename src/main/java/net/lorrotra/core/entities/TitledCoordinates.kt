package net.lorrotra.core.entities

import java.io.Serializable

/**
 * A named point of a parcel's route.
 */
data class TitledCoordinates(
    val title: String,
    val coordinates: Coordinates,
) : Serializable
