/*
 * Enumerates the content types for the couriers list; Courier is the only entry.
 */
package net.lorrotra.lorrotra.courier.picker

enum class CouriersListContentType {
    Courier
}
