/*
 * Draws the parcel list screen in Compose: a toolbar, a pull-to-refresh wrapper, an optional
 * empty-state placeholder and a lazy list stacked over it. ParcelListScreen builds the search
 * toggle handler, and ParcelListScreenContent fills a LazyColumn through private LazyListScope
 * helpers in a fixed order: search box, filter and archive row, selectable filters, free-parcels
 * banner, then parcel items with an ad after the first. Data comes in through props and
 * searchValue, and user actions go out through callbacks. The screen itself keeps only a focus
 * requester and a coroutine scope. One constant ties the search box animation length to the wait
 * before scrolling and focusing.
 */
package net.lorrotra.lorrotra.parcel.list

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefresh
import net.lorrotra.lorrotra.composecommons.elements.search.box.SearchBox
import net.lorrotra.lorrotra.composecommons.elements.titled.counter.ExpandableTitledCounterList
import net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic.ToolbarMimic
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.PremiumBannerTheme
import net.lorrotra.lorrotra.composecommons.theme.underground
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive.FilterAndArchive
import net.lorrotra.lorrotra.parcel.list.elements.filter.and.archive.FilterAndArchiveProps
import net.lorrotra.lorrotra.parcel.list.elements.free.parcels.limit.FreeParcelsLimitBanner
import net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder.NoParcelsPlaceholder
import net.lorrotra.lorrotra.parcel.list.elements.no.parcels.placeholder.NoParcelsPlaceholderProps
import net.lorrotra.lorrotra.parcel.list.elements.parcel.item.ParcelItem
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.SelectableFiltersWithCountersProps
import net.lorrotra.lorrotra.parcel.list.elements.selectable.filter.title

/**
 * Used both as the expand/shrink tween duration and as the delay before scrolling and focusing, so
 * changing it moves both together.
 */
private const val SEARCH_BOX_EXPANDING_DELAY_MILLISECONDS = 300

@Composable
fun ParcelListScreen(
    searchValue: String,
    props: ParcelListScreenProps,
    tabletStyle: Boolean,
    adViewFactory: (Context) -> View,
    callbacks: ParcelListScreenCallbacks,
    strings: ParcelListStrings,
    state: LazyListState,
    errorLogger: ParcelListScreenErrorLogger,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition; it is attached to the SearchBox
    // inside the list and requested from the end-icon handler.
    val searchBoxFocusRequester = remember { FocusRequester() }
    val coroutineScope = rememberCoroutineScope()
    // Toggles from props rather than local state: it reports the inverted value and relies on the
    // caller to feed it back through props. For example, with props.searchBox.expanded false,
    // onSearchBoxExpandedChange(true) is called and the scroll-and-focus job starts; with it true,
    // only onSearchBoxExpandedChange(false) is called.
    val onSearchBoxEndIconClick = {
        val newSearchBoxExpanded = !props.searchBox.expanded
        callbacks.onSearchBoxExpandedChange(newSearchBoxExpanded)
        if (newSearchBoxExpanded) {
            // Launched in the remembered scope, so the job is cancelled if this composable leaves
            // composition before the delay ends.
            coroutineScope.launch {
                // Waits for the expand animation, during which AnimatedVisibility composes the
                // SearchBox and attaches the focus requester.
                delay(SEARCH_BOX_EXPANDING_DELAY_MILLISECONDS.milliseconds)
                // Index 0 is always the search box, because searchBox is the first item added to
                // the LazyColumn.
                state.animateScrollToItem(0)
                try {
                    // requestFocus throws when the requester is not attached to a composed node,
                    // for instance if the box was collapsed again during the delay.
                    searchBoxFocusRequester.requestFocus()
                } catch (_: Exception) {
                    // Focus request failures are ignored
                }
            }
        }
        Unit
    }

    // Toolbar sits above the refreshable area, so it stays fixed while the list scrolls or is
    // pulled.
    Column(modifier = modifier.background(MaterialTheme.colors.windowBackground)) {
        ParcelListScreenToolbar(
            props = props,
            strings = strings,
            callbacks = callbacks,
            onEndIconClick = onSearchBoxEndIconClick
        )
        // The pull-to-refresh setup comes from the current mode, so refresh behaviour can differ
        // between the parcel list and the archive.
        OptionalPullToRefresh(props = props.mode.pullToRefreshProps, onRefresh = callbacks::onRefresh) {
            // Box draws later children on top, so the list is layered over the placeholder and
            // both fill the same area.
            Box {
                // Copied to a local val so the is-check can smart-cast it to
                // NoParcelsPlaceholderProps.Visible.
                val placeholderProps = props.placeholder
                if (placeholderProps is NoParcelsPlaceholderProps.Visible) {
                    NoParcelsPlaceholder(
                        props = placeholderProps,
                        strings = strings,
                        onError = errorLogger::log,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Only horizontal system-bar and cutout insets are applied, keeping content clear
                // of side cutouts while the list still runs under the top and bottom bars.
                ParcelListScreenContent(
                    state = state,
                    searchValue = searchValue,
                    props = props,
                    tabletStyle = tabletStyle,
                    adViewFactory = adViewFactory,
                    strings = strings,
                    callbacks = callbacks,
                    searchBoxFocusRequester = searchBoxFocusRequester,
                    modifier = Modifier
                        .windowInsetsPadding(
                            WindowInsets.systemBars.union(WindowInsets.displayCutout)
                                .only(WindowInsetsSides.Horizontal)
                        )
                        .fillMaxSize()
                )
            }
        }
    }
}

@Composable
private fun ParcelListScreenToolbar(
    props: ParcelListScreenProps,
    strings: ParcelListStrings,
    callbacks: ParcelListScreenCallbacks,
    onEndIconClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Picks toolbar title, icons and actions by mode; both branches show the top progress bar from
    // props.topProgressVisible.
    when (props.mode) {
        // In parcels mode the end icon is the search toggle built in ParcelListScreen.
        ParcelListScreenProps.Mode.Parcels -> {
            ToolbarMimic(
                title = strings.parcels,
                modifier = modifier,
                endIcon = painterResource(R.drawable.ic_search),
                onEndIconClick = onEndIconClick,
                displaysProgressBar = props.topProgressVisible,
            )
        }

        // In archive mode there is an up arrow, and the bin icon clears the archive; it is
        // disabled while props.parcels is empty.
        ParcelListScreenProps.Mode.Archive -> {
            ToolbarMimic(
                title = strings.archive,
                modifier = modifier,
                onUpClick = callbacks::onBackClick,
                endIcon = painterResource(R.drawable.ic_bin),
                onEndIconClick = callbacks::onClearArchiveClick,
                endIconEnabled = props.parcels.isNotEmpty(),
                displaysProgressBar = props.topProgressVisible,
            )
        }
    }
}

@Composable
private fun ParcelListScreenContent(
    state: LazyListState,
    searchValue: String,
    props: ParcelListScreenProps,
    tabletStyle: Boolean,
    adViewFactory: (Context) -> View,
    strings: ParcelListStrings,
    callbacks: ParcelListScreenCallbacks,
    searchBoxFocusRequester: FocusRequester,
    modifier: Modifier
) {
    // Shares the caller's LazyListState, which the search toggle also uses to scroll back to the
    // top.
    LazyColumn(
        modifier = modifier,
        state = state
    ) {
        searchBox(
            searchBoxProps = props.searchBox,
            searchBoxValue = searchValue,
            strings = strings,
            callbacks = callbacks,
            searchBoxFocusRequester = searchBoxFocusRequester
        )

        // The filter and archive row appears only when its props are non-null; its expand control
        // drives the expanded flag that the selectable filters below are drawn with.
        props.filterAndArchive?.let { filterAndArchiveProps ->
            filterAndArchive(
                filterAndArchive = filterAndArchiveProps,
                strings = strings,
                filtersExpanded = props.selectableFiltersWithCounters.expanded,
                onFiltersExpandedChange = callbacks::onFiltersExpandedChange,
                onArchiveClick = callbacks::onArchiveClick
            )
        }

        // Always added, even when filterAndArchive is null, so the counter list still gets its own
        // item.
        selectableFilters(
            selectableFiltersWithCounters = props.selectableFiltersWithCounters,
            strings = strings,
            onFilterSelectionChange = callbacks::onFilterSelected
        )

        // Banner item is added only when props carry one, keyed by the banner's own listId.
        props.freeParcelsLimitBanner?.let { freeParcelsLimitBanner ->
            freeParcelsLimitBanner(
                listId = freeParcelsLimitBanner.listId,
                strings = strings,
                callbacks = callbacks
            )
        }

        // The ad goes after the first parcel only when an ad exists and there are at least two
        // parcels. For example, five parcels give parcel 0, ad, parcels 1–4; with one parcel, no
        // ad is shown.
        if (props.adBanner != null && props.parcels.size > 1) {
            // Items are keyed by listId rather than index, so splitting the list around the ad
            // does not change the parcels' keys.
            parcels(props.parcels.subList(0, 1), tabletStyle, strings, callbacks)

            adBanner(adBannerListId = props.adBanner.listId, adViewFactory = adViewFactory)

            parcels(props.parcels.subList(1, props.parcels.size), tabletStyle, strings, callbacks)
        } else {
            parcels(props.parcels, tabletStyle, strings, callbacks)
        }
    }
}

/**
 * The item stays in the list even while collapsed; only its content animates, so the search box
 * keeps index 0 either way.
 */
private fun LazyListScope.searchBox(
    searchBoxProps: ParcelListScreenProps.SearchBox,
    searchBoxValue: String,
    strings: ParcelListStrings,
    callbacks: ParcelListScreenCallbacks,
    searchBoxFocusRequester: FocusRequester
) {
    item(
        key = searchBoxProps.listId,
        contentType = ContentType.SearchBox
    ) {
        AnimatedVisibility(
            visible = searchBoxProps.expanded,
            enter = expandVertically(
                animationSpec = tween(
                    durationMillis = SEARCH_BOX_EXPANDING_DELAY_MILLISECONDS
                )
            ),
            exit = shrinkVertically(
                animationSpec = tween(
                    durationMillis = SEARCH_BOX_EXPANDING_DELAY_MILLISECONDS
                )
            )
        ) {
            SearchBox(
                value = searchBoxValue,
                searchLabel = strings.searchLabel,
                onValueChange = callbacks::onSearchBoxValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.underground)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                        vertical = dimensionResource(id = R.dimen.margin_12_16)
                    ),
                focusRequester = searchBoxFocusRequester
            )
        }
    }
}

/**
 * Wraps FilterAndArchive in one keyed item and passes the expand state and callbacks through
 * unchanged.
 */
private fun LazyListScope.filterAndArchive(
    filterAndArchive: FilterAndArchiveProps,
    strings: ParcelListStrings,
    filtersExpanded: Boolean,
    onFiltersExpandedChange: (Boolean) -> Unit,
    onArchiveClick: () -> Unit,
) {
    item(
        key = filterAndArchive.listId,
        contentType = ContentType.FilterAndArchive
    ) {
        FilterAndArchive(
            props = filterAndArchive,
            strings = strings,
            filtersExpanded = filtersExpanded,
            onFiltersExpandChange = onFiltersExpandedChange,
            onArchiveClick = onArchiveClick,
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.margin_16_32_64))
        )
    }
}

/**
 * Each row's title comes from filter.title(strings) and its value is the preformatted count; a
 * click reports only the row's filter.
 */
private fun LazyListScope.selectableFilters(
    selectableFiltersWithCounters: SelectableFiltersWithCountersProps,
    strings: ParcelListStrings,
    onFilterSelectionChange: (SelectableFiltersWithCountersProps.Filter) -> Unit,
) {
    item(
        key = selectableFiltersWithCounters.listId,
        contentType = ContentType.SelectableFiltersWithCounters
    ) {
        ExpandableTitledCounterList(
            expanded = selectableFiltersWithCounters.expanded,
            items = selectableFiltersWithCounters.items,
            title = { it.filter.title(strings) },
            formattedValue = { it.formattedFilteredParcelsCount },
            onItemClick = { onFilterSelectionChange(it.filter) },
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = dimensionResource(id = R.dimen.margin_16_32_64))
        )
    }
}

/**
 * Wrapped in PremiumBannerTheme so the banner uses its own styling; animateItem animates the item
 * when it is added, removed or moved.
 */
private fun LazyListScope.freeParcelsLimitBanner(
    listId: Long,
    strings: ParcelListStrings,
    callbacks: ParcelListScreenCallbacks,
) {
    item(key = listId, contentType = ContentType.FreeParcelsLimit) {
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_16_32_64))
                .padding(bottom = dimensionResource(R.dimen.bottom_offset_parcel_list_item))
                .animateItem()
        ) {
            PremiumBannerTheme {
                FreeParcelsLimitBanner(strings = strings, onClick = callbacks::onFreeParcelsLimitBannerClick)
            }
        }
    }
}

/**
 * AndroidView has no update lambda here, so once the factory has created the ad view,
 * recomposition leaves it alone.
 */
private fun LazyListScope.adBanner(
    adBannerListId: Long,
    adViewFactory: (Context) -> View
) {
    item(
        key = adBannerListId,
        contentType = ContentType.AdBanner
    ) {
        AndroidView(factory = adViewFactory, modifier = Modifier.animateItem())
    }
}

/**
 * cardStyle receives the screen's tabletStyle flag. Parcel listIds share one key space with the
 * search box, filter, banner and ad items; LazyColumn rejects duplicate keys, so every id must be
 * unique across all of them.
 */
private fun LazyListScope.parcels(
    parcelItems: List<ParcelListScreenProps.ParcelItemWithListId>,
    cardStyle: Boolean,
    strings: ParcelListStrings,
    callbacks: ParcelListScreenCallbacks
) {
    // Uses the count-based items overload, so both key and content read the parcel at the same
    // index in the passed list or sublist.
    items(
        count = parcelItems.size,
        key = { parcelItems[it].listId },
        contentType = { ContentType.ParcelItem }
    ) { index ->
        ParcelItem(
            props = parcelItems[index].parcelItem,
            cardStyle = cardStyle,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.bottom_offset_parcel_list_item))
                .animateItem()
        )
    }
}

@DarkLightPreview
@Composable
private fun ParcelListScreenPreview() {
    LorrotraTheme {

    }
}
