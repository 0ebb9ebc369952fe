/*
 * Shared contract for replies that report a success flag and optional error text.
 */
package net.lorrotra.data.internal.api.jsons

internal interface SimpleResponseJson {

    val result: Boolean

    val error: String?
}
