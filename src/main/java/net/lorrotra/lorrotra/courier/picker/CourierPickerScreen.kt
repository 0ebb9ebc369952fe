/*
 * Renders the courier picker: a toolbar, then mode-dependent header content, then either a
 * placeholder or the courier list, then, in the probable-couriers mode, two action buttons.
 * CourierPickerScreen reads the mode from props to decide which header items, insets and buttons
 * appear, and CouriersOrPlaceholder turns the content into either a centred placeholder or a list.
 * Couriers switches between a grid and a single-column list by measured width. A courier tap
 * becomes one of several callback calls, chosen by mode. All state is hoisted: the search text and
 * props come in, and every user action goes out through callbacks.
 */
package net.lorrotra.lorrotra.courier.picker

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.SimpleTextButton
import net.lorrotra.lorrotra.composecommons.elements.attention.Attention
import net.lorrotra.lorrotra.composecommons.elements.lazy.column.CustomLazyColumn
import net.lorrotra.lorrotra.composecommons.elements.search.box.SearchBox
import net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic.ToolbarMimic
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme._14spW400
import net.lorrotra.lorrotra.composecommons.theme._16spW400
import net.lorrotra.lorrotra.composecommons.theme.darkBlueOrSecondary
import net.lorrotra.lorrotra.composecommons.theme.deepDarkBlueOrPrimary
import net.lorrotra.lorrotra.composecommons.theme.divider
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateCard
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateProps
import net.lorrotra.lorrotra.courier.picker.elements.item.CourierItemWithSelectionStateSingleLine

/**
 * Width threshold in dp: a content area at least this wide shows the grid, so 599dp gives the list
 * and 600dp gives the grid.
 */
private const val MinGridWidth = 600
private const val ItemsInGrid = 3
/**
 * Minimum cell width in dp for the adaptive grid. With 640dp of usable width the grid fits 3
 * columns of about 213dp each.
 */
private const val CourierItemCardWidthDp = 200

@Composable
fun CourierPickerScreen(
    searchValue: String,
    props: CourierPickerScreenProps,
    strings: CourierPickerScreenStrings,
    callbacks: CourierPickerScreenCallbacks,
    modifier: Modifier = Modifier
) {
    // In this mode the buttons are the last children of the Column, so bottom navigation-bar and
    // cutout padding on the whole Column keeps them clear of the system bar. In other modes no
    // bottom padding is added here.
    val probableCouriersModeBottomInsetsModifier =
        if (props.mode is CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber) {
            Modifier.windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Bottom))
        } else Modifier
    Column(
        modifier = modifier
            .then(probableCouriersModeBottomInsetsModifier)
            .background(MaterialTheme.colors.windowBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ToolbarMimic(
            title = props.mode.title(strings),
            onUpClick = remember(callbacks) { callbacks::onUpClick }
        )
        // Shared by the header items, the list and the buttons, so all of them stay out from under
        // side navigation bars and cutouts, for example in landscape.
        val screenHorizontalInsetsModifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Horizontal)
        )
        val mode = props.mode
        val topItemsModifier = screenHorizontalInsetsModifier
        if (mode is CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber) {
            // The track-number banner appears only in portrait, which leaves more height for the
            // list in landscape.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Attention(
                    text = mode.trackNumber,
                    icon = painterResource(R.drawable.ic_unknown_courier),
                    modifier = topItemsModifier
                )
            }
            Text(
                modifier = topItemsModifier
                    .padding(vertical = 16.dp),
                text = strings.manyServicesDetected,
                color = MaterialTheme.colors.deepDarkBlueOrPrimary,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography._14spW400
            )
        }
        // The search box is shown only in global search mode, and its text comes entirely from the
        // caller's searchValue.
        if (mode is CourierPickerScreenProps.Mode.GlobalSearch) {
            SearchBox(
                value = searchValue,
                searchLabel = strings.searching,
                onValueChange = remember(callbacks) { callbacks::onSearchValueChanged },
                modifier = topItemsModifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_16_32_64),
                        vertical = dimensionResource(id = net.lorrotra.lorrotra.composecommons.R.dimen.margin_16_32)
                    )
            )
        }
        // weight(1f) gives the list or placeholder all height left after the header and buttons,
        // which keeps the buttons pinned below it.
        CouriersOrPlaceholder(
            props = props,
            strings = strings,
            callbacks = callbacks,
            modifier = screenHorizontalInsetsModifier
                .weight(1f)
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)
                )
        )
        if (mode is CourierPickerScreenProps.Mode.ProbableCouriersOfNewTrackNumber) {
            // Remembered on both callbacks and mode, so the lambda captures the current track
            // number and is rebuilt when a new one arrives.
            SimpleTextButton(
                onClick = remember(callbacks, mode) {
                    { callbacks.onDetermineAutomaticallyClick(mode.trackNumber) }
                },
                text = strings.determineAutomatically,
                modifier = screenHorizontalInsetsModifier
            )
            SimpleTextButton(
                onClick = remember(callbacks, mode) {
                    { callbacks.onAllServicesClick(mode.trackNumber) }
                },
                text = strings.allServices,
                modifier = screenHorizontalInsetsModifier
            )
        }
    }
}

@Composable
private fun CouriersOrPlaceholder(
    props: CourierPickerScreenProps,
    strings: CourierPickerScreenStrings,
    callbacks: CourierPickerScreenCallbacks,
    modifier: Modifier = Modifier
) {
    val content = props.content
    // A placeholder fills the area centred, while items are laid out after measuring the width
    // available to them.
    when (content) {
        is CourierPickerScreenProps.Content.Placeholder -> Placeholder(
            content,
            strings,
            modifier = modifier
        )
        is CourierPickerScreenProps.Content.Items -> {
            val contentItems = content.items
            val searchResultId = content.id
            val mode = props.mode
            BoxWithConstraints(modifier = modifier) {
                // Decided from the constraints given to this box, which is the width left after
                // insets, not the full screen width.
                val gridStyle = maxWidth >= MinGridWidth.dp
                // Maps a tapped courier id to the callback for the current mode. Keyed on mode so
                // the captured trackNumber, parcelId and currentSelection are never stale.
                val courierSelectCallback = remember(mode, callbacks) {
                    { courierId: Long ->
                        when (mode) {
                            is CourierPickerScreenProps.Mode.ClarifyingNewTrackNumber -> callbacks.onCourierForNewTrackNumberSelected(
                                courierId,
                                mode.trackNumber
                            )
                            is CourierPickerScreenProps.Mode.AllCouriersToEditExistingParcel -> {
                                val currentSelection = mode.currentSelection
                                // When currentSelection is null, every tap counts as a new
                                // selection for the parcel. Otherwise tapping the already-chosen
                                // courier reports a reselection instead.
                                if (currentSelection != null && courierId == currentSelection.courierId) {
                                    callbacks.onCurrentCourierReselected()
                                } else {
                                    callbacks.onCourierForExistingParcelSelected(
                                        courierId,
                                        mode.parcelId
                                    )
                                }
                            }
                        }
                    }
                }
                // The content id is passed along so a new result set can reset the scroll position
                // further down.
                Couriers(
                    searchResultId = searchResultId,
                    items = contentItems,
                    gridStyle = gridStyle,
                    onSelect = courierSelectCallback,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
private fun Placeholder(
    placeholder: CourierPickerScreenProps.Content.Placeholder,
    strings: CourierPickerScreenStrings,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Each placeholder variant is matched as a single object, so the text or indicator shows
        // with no data of its own.
        when (placeholder) {
            CourierPickerScreenProps.Content.NoResultsFound -> Text(
                text = strings.noResultsFound,
                color = MaterialTheme.colors.darkBlueOrSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography._16spW400
            )
            CourierPickerScreenProps.Content.Progress -> CircularProgressIndicator(
                modifier = Modifier
                    .offset(y = -(48.dp)),
            )
        }
    }
}

@Composable
private fun Couriers(
    searchResultId: Int,
    items: List<CourierItemWithSelectionStateProps>,
    gridStyle: Boolean,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Both states are remembered whichever layout is shown, so crossing the width threshold back
    // and forth keeps each layout's own scroll position.
    val gridState = rememberLazyGridState()
    val listState = rememberLazyListState()
    if (gridStyle) {
        CouriersAsGrid(
            state = gridState,
            list = items,
            onSelect = onSelect,
            modifier = modifier
        )
    } else {
        CouriersAsList(
            state = listState,
            list = items,
            onSelect = onSelect,
            modifier = modifier
        )
    }
    // A new search result scrolls both layouts back to the top
    LaunchedEffect(key1 = searchResultId, block = {
        if (listState.canScrollBackward) {
            listState.animateScrollToItem(0)
        }
        if (gridState.canScrollBackward) {
            gridState.animateScrollToItem(0)
        }
    })
}

@Composable
private fun CouriersAsGrid(
    state: LazyGridState,
    list: List<CourierItemWithSelectionStateProps>,
    onSelect: (Long) -> Unit,
    modifier: Modifier
) {
    // Adaptive cells fit as many columns of at least the card width as the padded width allows,
    // then share the leftover width among them.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(CourierItemCardWidthDp.dp),
        modifier = modifier
            .imePadding()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_16_32_64)),
        state = state,
        content = remember(list, onSelect) {
            {
                items(
                    count = list.size,
                    key = { list[it].courierId },
                    contentType = { CouriersListContentType.Courier },
                    itemContent = {
                        CourierItemWithSelectionStateCard(
                            item = list[it],
                            onSelect = onSelect
                        )
                    }
                )
            }
        }
    )
}

@Composable
private fun CouriersAsList(
    state: LazyListState,
    list: List<CourierItemWithSelectionStateProps>,
    onSelect: (Long) -> Unit,
    modifier: Modifier
) {
    // Same keying and content type as the grid. Here each entry also gets its own divider below
    // it.
    CustomLazyColumn(
        state = state,
        modifier = modifier,
        content = remember(list, onSelect) {
            {
                items(
                    count = list.size,
                    key = { list[it].courierId },
                    contentType = { CouriersListContentType.Courier },
                    itemContent = {
                        CourierItemWithSelectionStateSingleLine(
                            item = list[it],
                            onSelect = onSelect,
                            modifier = Modifier
                                .animateItem()
                        )
                        Divider(
                            modifier = Modifier
                                .animateItem(),
                            color = MaterialTheme.colors.divider,
                            thickness = 1.dp
                        )
                    }
                )
            }
        }
    )
}

/**
 * One value is enough, because every entry in both layouts has the same shape.
 */
private enum class CouriersListContentType {
    Courier
}

@DarkLightPreview
@Composable
fun CourierPickerScreenPreview(
    @PreviewParameter(CourierPickerScreenPreviewParameterProvider::class) props: CourierPickerScreenProps
) {
    LorrotraTheme {
        CourierPickerScreen(
            searchValue = "",
            props = props,
            strings = CourierPickerScreenStringsMock,
            callbacks = object : CourierPickerScreenCallbacks {
                override fun onUpClick() {}
                override fun onCourierForNewTrackNumberSelected(courierId: Long, trackNumber: String) {}
                override fun onCourierForExistingParcelSelected(courierId: Long, parcelId: Long) {}
                override fun onCurrentCourierReselected() {}
                override fun onDetermineAutomaticallyClick(trackNumber: String) {}
                override fun onAllServicesClick(trackNumber: String) {}
                override fun onSearchValueChanged(newValue: String) {}
            }
        )
    }
}

@DarkLightPreview
@Composable
fun CourierPickerScreenInteractivePreview() {
    LorrotraTheme {
    }
}
