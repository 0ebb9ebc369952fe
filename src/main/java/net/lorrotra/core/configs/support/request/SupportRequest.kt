/*
 * A titled support entry whose position sets its listed order.
 */
package net.lorrotra.core.configs.support.request

data class SupportRequest(
    val position: Int,
    val title: String,
    val answer: String?,
)
