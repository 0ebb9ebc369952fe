/*
 * Sealed marker that lets callers handle GmailImportSource and ShopCollection exhaustively.
 */
package net.lorrotra.core.auto.tracking.entities

sealed interface AutoTrackingOption
