/*
 * Turns a list of track number strings into parcel details rows: one TrackNumberItem per number,
 * followed by a single BottomOffsetItem. The ListFactory sets up its id groups once, from a
 * ListIdsProvider.
 */
package net.lorrotra.lorrotra.ui.screens.parcel.details.adapter.item

import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider

sealed class ConsolidatedTrackNumbersSectionItem : ParcelDetailsItem() {

    data class TrackNumberItem(
        override val listId: Long,
        val trackNumber: String,
    ) : ConsolidatedTrackNumbersSectionItem()

    data class BottomOffsetItem(
        override val listId: Long,
    ) : ConsolidatedTrackNumbersSectionItem()

    class ListFactory(listIdsProvider: ListIdsProvider) {
        private val itemGroup = listIdsProvider.createGroup<String>()
        private val bottomOffsetGroup = listIdsProvider.singletonGroup()

        fun create(trackNumbers: List<String>): List<ConsolidatedTrackNumbersSectionItem> {
            return buildList {
                // An empty list yields no rows at all, so the bottom offset only ever follows at
                // least one track number.
                if (trackNumbers.isNotEmpty()) {
                    this.addAll(trackNumbers.map { TrackNumberItem(itemGroup.toListId(it), it) })
                    this.add(BottomOffsetItem(bottomOffsetGroup.singletonListId))
                }
            }
        }
    }
}
