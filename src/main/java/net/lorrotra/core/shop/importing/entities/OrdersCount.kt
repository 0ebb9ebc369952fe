/*
 * Wraps an order count as a single Int value.
 */
package net.lorrotra.core.shop.importing.entities

data class OrdersCount(val ordersCount: Int)
