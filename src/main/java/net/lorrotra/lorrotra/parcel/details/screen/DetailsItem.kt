/*
 * One title and value row, built from each entry of the parcel's info map.
 */
package net.lorrotra.lorrotra.parcel.details.screen

data class DetailsItem(
    val title: String,
    val value: String
)
