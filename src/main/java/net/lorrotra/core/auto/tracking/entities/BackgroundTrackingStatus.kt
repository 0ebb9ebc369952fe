/*
 * Background-tracking states, usable wherever an AutoTrackingStatus is expected, alongside Manual.
 */
package net.lorrotra.core.auto.tracking.entities

enum class BackgroundTrackingStatus : AutoTrackingStatus {
    NotConnected, Active, Error
}
