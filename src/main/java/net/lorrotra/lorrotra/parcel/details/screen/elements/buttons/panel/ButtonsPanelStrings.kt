/*
 * The labels come from the implementer, which keeps the panel free of resources and of any choice
 * of language.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel

/**
 * One label for each ButtonsPanelListener action: delete, mark delivered, archive and restore.
 */

interface ButtonsPanelStrings {
    val deleteParcel: String

    val markTheParcelAsDelivered: String

    val moveToArchive: String

    val restore: String
}
