/*
 * Value type holding a country's code, name and flag image URL strings.
 */
package net.lorrotra.core.contries.entities

data class Country(
    val code: String,
    val name: String,
    val flagImageUrl: String,
)
