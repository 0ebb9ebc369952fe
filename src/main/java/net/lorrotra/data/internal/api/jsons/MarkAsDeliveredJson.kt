/*
 * Parses a reply whose keys match the property names, all nullable.
 */
package net.lorrotra.data.internal.api.jsons

internal data class MarkAsDeliveredJson(
    val result: Boolean?,
    val name: String?,
    val code: String?,
    val message: Int?,
    val status: Int?,
)
