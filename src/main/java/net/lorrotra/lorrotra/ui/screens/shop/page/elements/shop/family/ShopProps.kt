/*
 * Carries an id, a title and an optional untyped payload, which defaults to null.
 */
package net.lorrotra.lorrotra.ui.screens.shop.page.elements.shop.family

data class ShopProps(
    val id: Long,
    val title: String,
    val payload: Any? = null,
)
