/*
 * Serializable record of one imported product, with its price held as text.
 */
package net.lorrotra.core._import

import java.io.Serializable

data class ImportedProduct(
    val id: Long,
    val shop: String,
    val image: String,
    val name: String,
    val price: String,
    val url: String
) : Serializable
