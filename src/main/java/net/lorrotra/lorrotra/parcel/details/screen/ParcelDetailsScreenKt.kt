/*
 * Draws the parcel details screen with Compose. It picks one of three states: a blank spacer, a
 * loading indicator, or the full content. The content is a Scaffold with a toolbar, wrapping an
 * optional pull-to-refresh around a lazy column. Private LazyListScope extensions add the column's
 * sections in a fixed order. Most sections take a ListIdAndItem, use its listId as the lazy key
 * and a ParcelDetailsItemType as the content type, and cast the untyped item to the props their
 * composable expects. The same strings and callbacks go to every section that needs them, and each
 * view factory reaches only the section that builds its view.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.lazy.column.CustomLazyColumn
import net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh.OptionalPullToRefresh
import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.PreloadingIndicator
import net.lorrotra.lorrotra.composecommons.providers.LocalInnerHorizontalPadding
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.parcel.details.R
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourier
import net.lorrotra.lorrotra.parcel.details.screen.elements.barcode.couriers.and.set.courier.BarcodeCouriersAndSetCourierProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanel
import net.lorrotra.lorrotra.parcel.details.screen.elements.buttons.panel.ButtonsPanelState
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMap
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.CompactTrackingMapProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.compact.tracking.map.TrackingMapViewFactory
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfo
import net.lorrotra.lorrotra.parcel.details.screen.elements.delivery.info.DeliveryInfoProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInput
import net.lorrotra.lorrotra.parcel.details.screen.elements.description.input.DescriptionInputProps
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestination
import net.lorrotra.lorrotra.parcel.details.screen.elements.origin.and.destination.OriginAndDestinationItem
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbers
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersProvider
import net.lorrotra.lorrotra.parcel.details.screen.elements.toolbar.ParcelDetailsToolbar

@Composable
fun ParcelDetailsScreen(
    props: ScreenMarker,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
    compactTrackingMapViewContract: TrackingMapViewFactory,
    adViewFactory: ParcelDetailsScreenAdViewFactory,
    modifier: Modifier = Modifier,
) {
    // Only the Content branch gets the callbacks and both view factories. BlankState uses the
    // caller's modifier to fill the space, and LoadingProps shows only the searching string.
    when (props) {
        is BlankState -> Spacer(modifier.fillMaxSize())
        is LoadingProps -> PreloadingIndicator(strings.lookingForYourPackage)
        is Content -> Content(
            modifier,
            props,
            callbacks,
            strings,
            compactTrackingMapViewContract,
            adViewFactory
        )
    }
}

/**
 * Emits the sections top to bottom in the order called below. Reordering the calls moves the
 * sections on screen, and the listId keys let the column animate items between states.
 */
@Composable
private fun Content(
    modifier: Modifier,
    screenProps: Content,
    callbacks: ParcelDetailsView,
    strings: ParcelDetailsScreenStrings,
    compactTrackingMapViewFactory: TrackingMapViewFactory,
    adViewFactory: ParcelDetailsScreenAdViewFactory,
) {
    // Sections read the inner horizontal padding from this composition local instead of taking it
    // as a parameter, so all of them share one dimension resource value.
    CompositionLocalProvider(LocalInnerHorizontalPadding provides dimensionResource(R.dimen.margin_16_32_64)) {
        // The content insets keep only the horizontal sides of the system bars and display cutout.
        // Left and right insets reach the column through paddingValues, while the top and bottom
        // system-bar insets are not added here.
        Scaffold(
            modifier = modifier,
            contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Horizontal),
            topBar = {
                ParcelDetailsToolbar(screenProps.toolbar, callbacks)
            },
            backgroundColor = MaterialTheme.colors.windowBackground,
        ) { paddingValues ->
            OptionalPullToRefresh(screenProps.pullToRefresh, { callbacks.refreshScreen() }) {
                // The Scaffold's padding goes on the column itself, so every item inherits the
                // inset offset without each section handling it.
                CustomLazyColumn(Modifier.padding(paddingValues)) {
                    // Always emitted, and this casts its item to
                    // BarcodeCouriersAndSetCourierProps, so the model must hold that type or
                    // composition throws ClassCastException.
                    barcodeCourierAndSetCourier(
                        screenProps.barcodeCourierAndSetCourier,
                        strings,
                        callbacks,
                    )

                    originAndDestination(
                        screenProps.originAndDestination,
                        strings,
                        callbacks,
                    )

                    // This section is optional: a null otherTrackNumbers emits no lazy item at
                    // all.
                    screenProps.otherTrackNumbers?.let {
                        otherTrackNumbers(it, strings, callbacks)
                    }

                    // Emits one item per product, then a 16dp spacer keyed by
                    // productsBottomOffsetId. An empty product list emits neither the items nor
                    // the spacer.
                    offsetItems(
                        list = screenProps.products,
                        offsetId = screenProps.productsBottomOffsetId,
                        callbacks = callbacks,
                    )

                    // Works the same way as the products block, with its own spacer key. Both
                    // offset ids must differ from every listId in the column, because lazy list
                    // keys must be unique.
                    consolidatedTrackNumberItems(
                        list = screenProps.consolidatedTrackNumbers,
                        offsetId = screenProps.consolidatedTrackNumbersBottomOffsetId,
                        callbacks = callbacks,
                    )

                    deliveryInfo(
                        screenProps.deliveryInfo,
                        strings,
                    )

                    // A null compactTrackingMap leaves the map out. The view factory is passed
                    // only into this section.
                    optionalCompactTrackingMap(
                        item = screenProps.compactTrackingMap,
                        callbacks = callbacks,
                        viewFactory = compactTrackingMapViewFactory,
                    )

                    // A null nativeAdBanner leaves the ad out, and the factory then builds no
                    // view.
                    adBannerItem(
                        item = screenProps.nativeAdBanner,
                        factory = adViewFactory,
                    )

                    descriptionInput(
                        screenProps.description,
                        strings,
                        callbacks,
                    )

                    flowItems(
                        list = screenProps.flow,
                        callbacks = callbacks,
                        strings = strings,
                    )

                    detailsItems(
                        list = screenProps.details,
                    )

                    // The buttons panel is always the last item. Its item is cast to
                    // ButtonsPanelState here, before the lazy item exists, so a wrong type fails
                    // while this column's content is being built.
                    buttonsPanel(
                        listId = screenProps.buttonsPanel.listId,
                        state = screenProps.buttonsPanel.item as ButtonsPanelState,
                        strings = strings,
                        callbacks = callbacks
                    )
                }
            }
        }
    }
}

/**
 * Adds a single animated item for the barcode and courier block, keyed by the item's listId.
 */
private fun LazyListScope.barcodeCourierAndSetCourier(
    item: ListIdAndItem<*>,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
) {
    item(key = item.listId, contentType = ParcelDetailsItemType.BarcodeCouriersAndSetCourier) {
        BarcodeCouriersAndSetCourier(
            props = item.item as BarcodeCouriersAndSetCourierProps,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier.animateItem(),
        )
    }
}

private fun LazyListScope.originAndDestination(
    item: ListIdAndItem<*>,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
) {
    // The 12dp bottom padding comes before animateItem in the modifier chain, so the spacing is
    // part of the animated item.
    item(key = item.listId, contentType = ParcelDetailsItemType.OriginAndDestination) {
        OriginAndDestination(
            value = item.item as OriginAndDestinationItem,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier.padding(bottom = 12.dp).animateItem(),
        )
    }
}

private fun LazyListScope.otherTrackNumbers(
    item: ListIdAndItem<*>,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
) {
    item(key = item.listId, contentType = ParcelDetailsItemType.OtherTrackNumbers) {
        OtherTrackNumbers(
            props = item.item as OtherTrackNumbersProvider,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier.padding(bottom = 12.dp).animateItem(),
        )
    }
}

/**
 * Each flow entry gets its listId as key and a shared FlowItem content type, so entries of any
 * payload reuse the same composition slots. flowItem decides how each one is drawn.
 */
private fun LazyListScope.flowItems(
    list: List<ListIdAndItem<*>>,
    callbacks: ParcelDetailsView,
    strings: ParcelDetailsScreenStrings,
) {
    items(
        items = list,
        key = { it.listId },
        contentType = { ParcelDetailsItemType.FlowItem },
    ) { item ->
        flowItem(item, strings, callbacks)
    }
}

/**
 * Unlike the other lists, this one is typed as DetailsItem, so no cast is needed before
 * detailsItem receives each entry.
 */
private fun LazyListScope.detailsItems(
    list: List<ListIdAndItem<DetailsItem>>
) {
    items(
        items = list,
        key = { it.listId },
        contentType = { ParcelDetailsItemType.DetailsItem },
    ) { item ->
        detailsItem(item)
    }
}

private fun LazyListScope.consolidatedTrackNumberItems(
    list: List<ListIdAndItem<*>>,
    offsetId: Long,
    callbacks: ParcelDetailsView,
) {
    // With two consolidated track numbers, this emits three lazy items: two keyed by their listIds
    // and one spacer keyed by offsetId. With none, it emits nothing.
    if (list.isNotEmpty()) {
        items(
            items = list,
            key = { it.listId },
            contentType = { ParcelDetailsItemType.ConsolidatedTrackNumber },
        ) { item ->
            consolidatedTrackNumberItem(item, callbacks)
        }
        // The spacer shares the Offset content type with the products spacer, so the two can reuse
        // each other's compositions.
        item(
            key = offsetId,
            contentType = ParcelDetailsItemType.Offset,
            content = { Spacer(modifier = Modifier.animateItem().height(16.dp)) }
        )
    }
}

private fun LazyListScope.offsetItems(
    list: List<ListIdAndItem<*>>,
    offsetId: Long,
    callbacks: ParcelDetailsView,
) {
    // This guard keeps a 16dp gap from appearing below an empty product section.
    if (list.isNotEmpty()) {
        items(
            items = list,
            key = { it.listId },
            contentType = { ParcelDetailsItemType.Product },
        ) { item ->
            product(item, callbacks)
        }

        item(
            key = offsetId,
            contentType = ParcelDetailsItemType.Offset,
            content = { Spacer(modifier = Modifier.animateItem().height(16.dp)) }
        )
    }
}

private fun LazyListScope.adBannerItem(
    item: ListIdAndItem<*>?,
    factory: ParcelDetailsScreenAdViewFactory,
) {
    // The lambda captures the ListIdAndItem. The cast to ScreenItemBase and the factory call
    // happen only when AndroidView first creates the view, not on every recomposition.
    item?.let {
        adBanner(it.listId) { context ->
            val data = it.item as ScreenItemBase
            // The factory receives the Android Context from AndroidView and only the payload of
            // the ad item, not the whole item.
            factory.create(context, data.payload)
        }
    }
}

/**
 * Wraps the platform View in a Surface with 16dp bottom padding, under the AdBanner content type
 * and the caller's key.
 */
private fun LazyListScope.adBanner(
    key: Long,
    content: (Context) -> View,
) {
    item(key = key, contentType = ParcelDetailsItemType.AdBanner) {
        Surface(
            modifier = Modifier.padding(bottom = 16.dp).animateItem(),
        ) {
            // factory runs once when the view is first created for this item. update runs after
            // that and again on recomposition, and each time resets the layout params.
            AndroidView(
                factory = content,
                modifier = Modifier,
                update = { view ->
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            )
        }
    }
}

private fun LazyListScope.deliveryInfo(
    item: ListIdAndItem<*>,
    strings: ParcelDetailsScreenStrings,
) {
    // No callbacks are passed, so the delivery info section only displays data.
    item(key = item.listId, contentType = ParcelDetailsItemType.DeliveryInfo) {
        DeliveryInfo(
            deliveryInfo = item.item as DeliveryInfoProps,
            strings = strings,
            modifier = Modifier.animateItem()
        )
    }
}

private fun LazyListScope.optionalCompactTrackingMap(
    item: ListIdAndItem<*>?,
    callbacks: ParcelDetailsView,
    viewFactory: TrackingMapViewFactory,
) {
    // An explicit null check does the same job as the let in adBannerItem: without an item, no
    // lazy entry is added.
    if (item != null) {
        item(key = item.listId, contentType = ParcelDetailsItemType.CompactTrackingMap) {
            CompactTrackingMap(
                props = item.item as CompactTrackingMapProps,
                callbacks = callbacks,
                contract = viewFactory,
            )
        }
    }
}

private fun LazyListScope.descriptionInput(
    item: ListIdAndItem<*>,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
) {
    // The description input gets the callbacks so edits can reach the view, and has a 16dp bottom
    // gap before the flow items.
    item(key = item.listId, contentType = ParcelDetailsItemType.DescriptionInput) {
        DescriptionInput(
            props = item.item as DescriptionInputProps,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier.padding(bottom = 16.dp).animateItem(),
        )
    }
}

private fun LazyListScope.buttonsPanel(
    listId: Long,
    state: ButtonsPanelState,
    strings: ParcelDetailsScreenStrings,
    callbacks: ParcelDetailsView,
) {
    // The listId comes from the panel's ListIdAndItem, but the state arrives already cast by the
    // caller.
    item(key = listId, contentType = ParcelDetailsItemType.ButtonsPanel) {
        ButtonsPanel(
            actions = state,
            strings = strings,
            callbacks = callbacks,
            modifier = Modifier.animateItem(),
        )
    }
}
