/*
 * Through the alias, the panel's props are just this enum, so the panel carries no other state.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel

/**
 * Which actions the panel offers: restore and delete for an archived parcel, archive for a
 * delivered one, and mark delivered and archive for one still tracked.
 */
enum class ButtonsPanelState {
    ArchivedParcel,
    DeliveredParcel,
    TrackedParcel,
}

typealias ButtonsPanelProps = ButtonsPanelState
