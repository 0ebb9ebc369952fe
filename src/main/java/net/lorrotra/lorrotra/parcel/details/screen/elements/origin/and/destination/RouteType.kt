/*
 * The three route kinds that the origin and destination element tells apart.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination

enum class RouteType {
    Unknown,
    Inland,
    International,
}
