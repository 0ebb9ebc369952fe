/*
 * Builds the immutable display state for the parcel list screen. Callers pass plain flags and
 * counters, and the companion factories turn them into optional sections, filter items, keyed
 * parcel rows and a placeholder choice. Every section and parcel row gets a listId from the
 * private IdsGenerator. Mode picks the pull-to-refresh behaviour and is also passed into the
 * placeholder. The only way to get an instance with initial set to true is initial(); the public
 * create always clears it.
 */
package net.lorrotra.lorrotra.parcel.list

import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefreshProps
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider
import net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive.FilterAndArchiveProps
import net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder.NoParcelsPlaceholderProps
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItemProps
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps

/**
 * A null filterAndArchive, freeParcelsLimitBanner or adBanner means that section is not shown. The
 * placeholder is a separate value that can be Gone.
 */
data class ParcelListScreenProps(
    val initial: Boolean,
    val mode: Mode,
    val topProgressVisible: Boolean,
    val searchBox: SearchBox,
    val filterAndArchive: FilterAndArchiveProps?,
    val selectableFiltersWithCounters: SelectableFiltersWithCountersProps,
    val freeParcelsLimitBanner: FreeParcelsLimitBanner?,
    val adBanner: AdBanner?,
    val parcels: List<ParcelItemWithListId>,
    val placeholder: NoParcelsPlaceholderProps,
) {

    /**
     * Each mode carries its own pull-to-refresh setting, so switching between Parcels and Archive
     * also switches refresh handling without any extra flag.
     */
    enum class Mode(
        val pullToRefreshProps: OptionalPullToRefreshProps,
    ) {
        Parcels(
            pullToRefreshProps = OptionalPullToRefreshProps.AbleToQuickRefresh,
        ),
        Archive(
            pullToRefreshProps = OptionalPullToRefreshProps.Disabled,
        ),
    }

    data class SearchBox(
        val listId: Long,
        val expanded: Boolean,
    )

    data class FreeParcelsLimitBanner(val listId: Long)

    data class AdBanner(val listId: Long)

    /**
     * Pairs each parcel's props with the list id derived from its parcelId, so each row has an id
     * of its own.
     */
    data class ParcelItemWithListId(
        val listId: Long,
        val parcelItem: ParcelItemProps,
    )

    /**
     * The filter counters are preformatted strings, so these factories never format numbers
     * themselves.
     */
    companion object {
        // Initial state: no parcels yet, every filter counter shows "0"
        fun initial(mode: Mode) = create(
            initial = true,
            mode = mode,
            topProgressVisible = false,
            searchBoxExpanded = false,
            selectedFilter = SelectableFiltersWithCountersProps.Filter.All,
            filtersExpanded = false,
            filtersFormattedValues = SelectableFiltersWithCountersProps.Filter.entries.associateWith { "0" },
            formattedArchivedParcelCount = null,
            withFreeParcelsLimitBanner = false,
            withAdBanner = false,
            areThereDisplayedParcels = false,
            parcels = emptyList(),
        )

        /**
         * Public entry point for every state after the first. It pins initial to false, so the
         * placeholder can become Visible here.
         */
        fun create(
            mode: Mode,
            topProgressVisible: Boolean,
            searchBoxExpanded: Boolean,
            selectedFilter: SelectableFiltersWithCountersProps.Filter,
            filtersExpanded: Boolean,
            filtersFormattedValues: Map<SelectableFiltersWithCountersProps.Filter, String>,
            formattedArchivedParcelCount: String?,
            withFreeParcelsLimitBanner: Boolean,
            withAdBanner: Boolean,
            areThereDisplayedParcels: Boolean,
            parcels: List<ParcelItemProps>,
        ): ParcelListScreenProps {
            // The named argument initial matches only the private overload's parameter list, so
            // this call resolves to the private create and does not recurse.
            return create(
                initial = false,
                mode = mode,
                topProgressVisible = topProgressVisible,
                searchBoxExpanded = searchBoxExpanded,
                selectedFilter = selectedFilter,
                filtersExpanded = filtersExpanded,
                filtersFormattedValues = filtersFormattedValues,
                formattedArchivedParcelCount = formattedArchivedParcelCount,
                withFreeParcelsLimitBanner = withFreeParcelsLimitBanner,
                withAdBanner = withAdBanner,
                areThereDisplayedParcels = areThereDisplayedParcels,
                parcels = parcels,
            )
        }

        private fun create(
            initial: Boolean,
            mode: Mode,
            topProgressVisible: Boolean,
            searchBoxExpanded: Boolean,
            selectedFilter: SelectableFiltersWithCountersProps.Filter,
            filtersExpanded: Boolean,
            filtersFormattedValues: Map<SelectableFiltersWithCountersProps.Filter, String>,
            formattedArchivedParcelCount: String?,
            withFreeParcelsLimitBanner: Boolean,
            withAdBanner: Boolean,
            areThereDisplayedParcels: Boolean,
            parcels: List<ParcelItemProps>,
        ): ParcelListScreenProps {

            return ParcelListScreenProps(
                initial = initial,
                mode = mode,
                topProgressVisible = topProgressVisible,
                searchBox = SearchBox(
                    listId = IdsGenerator.searchBox.singletonListId,
                    expanded = searchBoxExpanded,
                ),
                filterAndArchive = if (!areThereDisplayedParcels) {
                    // With no displayed parcels, the filter and archive row is hidden entirely.
                    null
                } else {
                    // selectedFilter must be a key of filtersFormattedValues, because getValue
                    // throws NoSuchElementException for a missing key. initial() avoids this by
                    // filling a value for every Filter entry.
                    FilterAndArchiveProps(
                        listId = IdsGenerator.filterAndArchive.singletonListId,
                        selectedFilterWithCounter = SelectableFiltersWithCountersProps.Item(
                            selectedFilter,
                            filtersFormattedValues.getValue(selectedFilter),
                        ),
                        formattedArchivedParcelCount = formattedArchivedParcelCount,
                    )
                },
                selectableFiltersWithCounters = SelectableFiltersWithCountersProps(
                    listId = IdsGenerator.selectableFiltersWithCounters.singletonListId,
                    expanded = filtersExpanded && areThereDisplayedParcels,
                    items = filtersFormattedValues.map {
                        // Items follow the map's iteration order. For initial(), associateWith
                        // keeps Filter.entries order, and every counter reads "0".
                        SelectableFiltersWithCountersProps.Item(it.key, it.value)
                    },
                ),
                freeParcelsLimitBanner = if (!withFreeParcelsLimitBanner) {
                    // Banners are either absent or carry only their fixed list id; there is no
                    // other banner content.
                    null
                } else {
                    FreeParcelsLimitBanner(IdsGenerator.freeParcelsLimitBanner.singletonListId)
                },
                adBanner = if (!withAdBanner) {
                    null
                } else {
                    AdBanner(IdsGenerator.adBanner.singletonListId)
                },
                parcels = parcels.map { ParcelItemWithListId(IdsGenerator.parcelItems.toListId(it.parcelId), it) },
                placeholder = if (
                    initial ||
                    parcels.isNotEmpty() ||
                    (filtersExpanded && areThereDisplayedParcels)
                ) {
                    // The placeholder is hidden on the first frame, whenever parcels exist, or
                    // while the filter panel is open over displayed parcels. Example: initial
                    // false, parcels empty, filtersExpanded true but areThereDisplayedParcels
                    // false gives a Visible placeholder.
                    NoParcelsPlaceholderProps.Gone
                } else {
                    NoParcelsPlaceholderProps.Visible(
                        type = if (searchBoxExpanded || selectedFilter != SelectableFiltersWithCountersProps.Filter.All) {
                            // An open search box or any filter other than All means the list is
                            // empty because it was narrowed. The other type covers a list with
                            // nothing at all. The image is hidden while the search box is open.
                            NoParcelsPlaceholderProps.Visible.Type.EmptySearchResult
                        } else {
                            // Reached only when the search box is collapsed and the filter is All.
                            // With searchBoxExpanded false and filter All, the result is
                            // NoParcelsAtAll with imageVisible true.
                            NoParcelsPlaceholderProps.Visible.Type.NoParcelsAtAll
                        },
                        parcelsListMode = mode,
                        imageVisible = !searchBoxExpanded,
                    )
                },
            )
        }
    }

    /**
     * Being an object, its groups are created once, on first use, and the same group instances are
     * reused for every props instance built afterwards.
     */
    private object IdsGenerator {
        /**
         * The same provider creates all six groups below.
         */
        val listIdsProvider = ListIdsProvider()
        val searchBox = listIdsProvider.singletonGroup()
        val filterAndArchive = listIdsProvider.singletonGroup()
        val selectableFiltersWithCounters = listIdsProvider.singletonGroup()
        /**
         * Unlike the singleton groups, this one is keyed by the parcel's Long id through toListId,
         * giving one id per parcel row.
         */
        val parcelItems = listIdsProvider.createGroup<Long>()
        val freeParcelsLimitBanner = listIdsProvider.singletonGroup()
        val adBanner = listIdsProvider.singletonGroup()
    }
}
