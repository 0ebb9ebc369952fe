/*
 * Holds which action each swipe side of a parcel item triggers, with two shared instances chosen
 * by archive state; a side with no entry makes actionOn return null.
 */
package net.lorrotra.lorrotra.parcel.list.elements.parcel.item.elements.actions

data class ParcelItemActionsProps(private val sidesActions: Map<Side, Action>) {

    fun actionOn(side: Side): Action? = sidesActions[side]

    enum class Side { Start, End }

    enum class Action { RestoreFromArchive, MoveToArchive, Delete }

    companion object {

        private val archivedParcelActions = ParcelItemActionsProps(
            mapOf(Side.Start to Action.RestoreFromArchive, Side.End to Action.Delete)
        )

        private val notArchivedParcelActions = ParcelItemActionsProps(
            mapOf(Side.End to Action.MoveToArchive)
        )

        /**
         * Archived parcels restore on Start and delete on End; others only archive on End, so
         * Start gives null.
         */
        internal fun get(parcelArchived: Boolean) =
            if (parcelArchived) archivedParcelActions
            else notArchivedParcelActions
    }
}
