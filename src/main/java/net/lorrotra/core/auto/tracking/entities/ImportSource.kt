/*
 * Identity fields shared by the sealed implementations GmailImportSource and Shop.
 */
package net.lorrotra.core.auto.tracking.entities

sealed interface ImportSource {
    val id: Long
    val title: String
    val logoUrl: String
}
