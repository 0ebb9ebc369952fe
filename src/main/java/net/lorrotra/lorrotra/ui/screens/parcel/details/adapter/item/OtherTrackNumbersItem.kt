/*
 * Wraps one OtherTrackNumbers value in exactly one parcel details row, choosing the row type by
 * the value's subtype. ListFactory reserves a separate singleton id group for each row type when
 * it is built, so Consolidation and Extras rows draw their ids from different groups.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import net.lorrotra.core.track.numbers.OtherTrackNumbers
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider

sealed class OtherTrackNumbersItem : ParcelDetailsItem() {

    data class ConsolidationTrackNumberItem(override val listId: Long, val consolidation: OtherTrackNumbers.Consolidation) : OtherTrackNumbersItem()

    data class ExtraTrackNumbersItem(override val listId: Long, val extras: OtherTrackNumbers.Extras) : OtherTrackNumbersItem()

    class ListFactory(listIdsProvider: ListIdsProvider) {

        private val consolidationTrackNumberGroup = listIdsProvider.singletonGroup()
        private val extraTrackNumbersGroup = listIdsProvider.singletonGroup()

        /**
         * The result always holds exactly one element, in list form like the other sections'
         * factories.
         */
        fun create(otherTrackNumbers: OtherTrackNumbers): List<OtherTrackNumbersItem> {
            return buildList {
                this.add(otherTrackNumbersItem(otherTrackNumbers))
            }
        }

        private fun otherTrackNumbersItem(otherTrackNumbers: OtherTrackNumbers): OtherTrackNumbersItem {
            // Used as an expression, this when must cover every subtype, and each branch keeps the
            // original value inside its row.
            return when (otherTrackNumbers) {
                is OtherTrackNumbers.Consolidation -> ConsolidationTrackNumberItem(
                    listId = consolidationTrackNumberGroup.singletonListId,
                    consolidation = otherTrackNumbers
                )

                is OtherTrackNumbers.Extras -> ExtraTrackNumbersItem(
                    listId = extraTrackNumbersGroup.singletonListId,
                    extras = otherTrackNumbers
                )
            }
        }
    }
}
