/*
 * Describes what the courier picker screen shows: a mode telling why the picker is open, and
 * content that is either a list of courier items or a placeholder. The companion factories are the
 * intended way to build it. progress shows a loading placeholder, while content turns an empty
 * courier list into NoResultsFound and otherwise wraps each courier with a selection state. Only
 * modes that implement WithCurrentSelection can mark an item, and the title extension picks a
 * heading string from the mode.
 */
package net.lorrotra.lorrotra.courier.picker

import net.lorrotra.lorrotra.courier.picker.commons.CourierItemProps
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateProps

data class CourierPickerScreenProps(
    internal val mode: Mode,
    internal val content: Content
) {
    /**
     * applying set to true makes items() show the matching courier as Loading instead of Checked.
     */
    data class Selection(
        val courierId: Long,
        val applying: Boolean
    )

    sealed interface Mode {
        sealed interface WithCurrentSelection: Mode {
            val currentSelection: Selection?
        }

        sealed interface ClarifyingNewTrackNumber: Mode {
            val trackNumber: String
        }

        sealed interface GlobalSearch: Mode

        data class ProbableCouriersOfNewTrackNumber(
            override val trackNumber: String
        ): ClarifyingNewTrackNumber

        /**
         * This mode implements both ClarifyingNewTrackNumber and GlobalSearch, so a check against
         * either interface matches it.
         */
        data class AllCouriersToClarifyNewTrackNumber(
            override val trackNumber: String
        ): ClarifyingNewTrackNumber, GlobalSearch

        data class AllCouriersToEditExistingParcel(
            val parcelId: Long,
            override val currentSelection: Selection?
        ): WithCurrentSelection, GlobalSearch
    }

    sealed class Content {
        /**
         * id is passed through unchanged from content(); it is dropped when the list is empty.
         */
        data class Items(
            val id: Int,
            val items: List<CourierItemWithSelectionStateProps>
        ): Content()
        
        sealed class Placeholder : Content()

        data object Progress : Placeholder()
        data object NoResultsFound : Placeholder()
    }

    companion object {
        fun progress(
            mode: Mode
        ): CourierPickerScreenProps {
            return CourierPickerScreenProps(
                mode = mode,
                content = Content.Progress,
            )
        }
        
        fun content(
            id: Int,
            mode: Mode,
            couriers: List<CourierItemProps>
        ): CourierPickerScreenProps {
            return CourierPickerScreenProps(
                mode = mode,
                content = if (couriers.isEmpty()) {
                    Content.NoResultsFound
                } else {
                    Content.Items(
                        id = id,
                        items = items(
                            couriers = couriers,
                            selection = (mode as? Mode.WithCurrentSelection)?.currentSelection
                        )
                    )
                }
            )
        }

        private fun items(
            couriers: List<CourierItemProps>,
            selection: Selection?
        ): List<CourierItemWithSelectionStateProps> {
            return couriers.map { courier ->
                CourierItemWithSelectionStateProps(
                    courier = courier,
                    state = when {
                        // Example: if the selection has courierId 5 and applying is false, courier
                        // 5 becomes Checked and the others Regular; with applying true it becomes
                        // Loading. Any courier sharing that id gets the same state.
                        selection != null && courier.id == selection.courierId -> {
                            if (selection.applying) {
                                CourierItemWithSelectionStateProps.SelectionState.Loading
                            } else {
                                CourierItemWithSelectionStateProps.SelectionState.Checked
                            }
                        }
                        else -> CourierItemWithSelectionStateProps.SelectionState.Regular
                    }
                )
            }
        }
    }
}

/**
 * The when is exhaustive over Mode's concrete classes, so a new Mode class needs a branch here.
 * Both all-courier modes share the allServices heading.
 */
fun CourierPickerScreenProps.Mode.title(strings: CourierPickerScreenStrings): String = when (this) {
    is CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber -> strings.carriers
    is CourierPickerScreenProps.Mode.AllCouriersToClarifyNewTrackNumber,
    is CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel -> strings.allServices
}
