/*
 * Builds the order picker screen in Compose: a toolbar above a box that stacks an optional
 * placeholder, a scrolling list and an optional add button. OrderPickerScreen lays out that frame
 * and hands props, strings and callbacks to Content. Content fills a single lazy column through
 * LazyListScope helpers, one per section, and each helper emits keyed items. A section whose props
 * are null adds nothing, so the screen's shape follows from OrderPickerScreenProps. User actions
 * leave through the single OrderPickerScreenCallbacks object, and the previews wire that object to
 * local state to show the round trip.
 */
package net.lorrotra.lorrotra.order.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.composecommons.elements.lazy.column.CustomLazyColumn
import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.PreloadingIndicator
import net.lorrotra.lorrotra.composecommons.elements.titled.counter.ExpandableTitledCounterList
import net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic.ToolbarMimic
import net.lorrotra.lorrotra.composecommons.preview.DarkLightPreview
import net.lorrotra.lorrotra.composecommons.theme.LorrotraTheme
import net.lorrotra.lorrotra.composecommons.theme.windowBackground
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterWithCountProps
import net.lorrotra.lorrotra.order.picker.commons.title
import net.lorrotra.lorrotra.order.picker.elements.add.orders.button.AddOrdersButton
import net.lorrotra.lorrotra.order.picker.elements.auto._import._switch.AutoImportSwitch
import net.lorrotra.lorrotra.order.picker.elements.auto._import._switch.AutoImportSwitchProps
import net.lorrotra.lorrotra.order.picker.elements.checkable.order.item.CheckableOrderItemCallbacks
import net.lorrotra.lorrotra.order.picker.elements.checkable.order.item.CheckableOrderItem
import net.lorrotra.lorrotra.order.picker.elements.checkable.order.item.CheckableOrderProps
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemMocks
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemProps
import net.lorrotra.lorrotra.order.picker.elements.other.order.filters.OtherOrderFiltersProps
import net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all.SelectedOrderFilterAndSelectAllCallbacks
import net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all.SelectedOrderFilterAndSelectAll
import net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all.SelectedOrderFilterAndSelectAllProps

/**
 * Holds no state of its own: all content comes from props and strings, and every click goes to
 * callbacks. The caller must feed changed props back in for anything on screen to update.
 */
@Composable
fun OrderPickerScreen(
    props: OrderPickerScreenProps,
    callbacks: OrderPickerScreenCallbacks,
    strings: OrderPickerStrings,
    modifier: Modifier = Modifier
) {
    // The background sits on the outer Column, so it covers the toolbar as well as the list area;
    // the caller's modifier decides the overall size.
    Column(
        modifier = modifier
            .background(color = MaterialTheme.colors.windowBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarMimic(
            title = strings.parcelsFromShop,
            onUpClick = callbacks::onBackClick,
            endIcon = painterResource(id = R.drawable.ic_log_out),
            onEndIconClick = callbacks::onLogOutClick
        )

        // Only horizontal insets are applied here, display cutout included, so the list can run
        // under the bottom system bar; the add button adds the bottom inset itself. Box draws its
        // children in order, so later children sit on top of earlier ones.
        Box(
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.systemBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Horizontal)
                )
                .padding(horizontal = dimensionResource(R.dimen.margin_16_32_64))
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Inside the let, props means the placeholder props and shadows the screen props. The
            // indicator is drawn underneath the list, not in place of it.
            props.noOrdersPlaceHolderProps?.let { props ->
                PreloadingIndicator(
                    text = props.title(strings),
                )
            }
            // The list always fills the box, even when there are no orders to show.
            Content(
                props = props,
                strings = strings,
                callbacks = callbacks,
                modifier = Modifier.fillMaxSize()
            )
            // Here props again shadows the screen props. The button is drawn last and aligned
            // bottom centre, so it floats over the list. It pads by the bottom system bar inset
            // plus 16dp to stay above the navigation bar.
            props.addParcelsButtonProps?.let { props ->
                AddOrdersButton(
                    props = props,
                    strings = strings,
                    onClick = callbacks::onAddParcelsClick,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .windowInsetsPadding(
                            WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
                        )
                        .padding(bottom = 16.dp)
                )
            }
        }
    }
}

@Composable
private fun Content(
    props: OrderPickerScreenProps,
    strings: OrderPickerStrings,
    callbacks: OrderPickerScreenCallbacks,
    modifier: Modifier = Modifier,
) {
    // Sections are emitted in a fixed order: switch, selected filter with select-all, other
    // filters, orders, then the trailing spacer. Every key comes from a listId or from
    // bottomOffsetId and must be unique across the whole column, because the lazy list rejects
    // duplicate keys.
    CustomLazyColumn(modifier = modifier) {
        autoImportSwitchIfAvailable(
            props = props.autoImportSwitch,
            onCheckedChange = callbacks::onAutoImportCheckedChange,
            strings = strings
        )
        // The whole callbacks object is passed here as SelectedOrderFilterAndSelectAllCallbacks,
        // and below as CheckableOrderItemCallbacks, so OrderPickerScreenCallbacks has to satisfy
        // both types.
        selectedFilterAndSelectAllIfAvailable(
            props = props.selectedFilterAndSelectAll,
            callbacks = callbacks,
            strings = strings
        )
        otherFiltersIfAvailable(
            props = props.otherFilters,
            onFilterClick = callbacks::onFilterChange,
            strings = strings
        )
        orders(
            items = props.orders,
            callbacks = callbacks
        )
        // With orders present, the spacer adds 72dp of trailing room so the last row can scroll
        // clear of the overlaid add button. With no orders, the spacer is left out.
        if (props.orders.isNotEmpty()) {
            bottomOffset(id = props.bottomOffsetId)
        }
    }
}

/**
 * Adds one item when the switch props are present and nothing otherwise. animateItem lets the
 * switch animate as it appears, disappears or shifts position.
 */
private fun LazyListScope.autoImportSwitchIfAvailable(
    props: ListIdAndItem<AutoImportSwitchProps>?,
    strings: OrderPickerStrings,
    onCheckedChange: (Boolean) -> Unit,
) {
    if (props != null) {
        item(
            key = props.listId,
            contentType = ContentType.AutoImportSwitch
        ) {
            AutoImportSwitch(
                props = props.item,
                onCheckedChange = onCheckedChange,
                strings = strings,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 8.dp)
                    .animateItem()
            )
        }
    }
}

/**
 * Adds the selected-filter and select-all row as a single item, or nothing when its props are
 * null.
 */
private fun LazyListScope.selectedFilterAndSelectAllIfAvailable(
    props: ListIdAndItem<SelectedOrderFilterAndSelectAllProps>?,
    strings: OrderPickerStrings,
    callbacks: SelectedOrderFilterAndSelectAllCallbacks,
) {
    if (props != null) {
        item(
            key = props.listId,
            contentType = { ContentType.SelectedFilterAndSelectAll }
        ) {
            SelectedOrderFilterAndSelectAll(
                props = props.item,
                strings = strings,
                callbacks = callbacks
            )
        }
    }
}

/**
 * Adds the expandable list of other filters with their counts, or nothing when its props are null.
 */
private fun LazyListScope.otherFiltersIfAvailable(
    props: ListIdAndItem<OtherOrderFiltersProps>?,
    strings: OrderPickerStrings,
    onFilterClick: (OrderFilterProps) -> Unit
) {
    if (props != null) {
        item(
            key = props.listId,
            contentType = ContentType.OtherFilters
        ) {
            ExpandableTitledCounterList(
                expanded = props.item.expanded,
                items = props.item.items,
                title = remember(strings) {
                    { filter: OrderFilterWithCountProps -> filter.filter.title(strings) }
                },
                formattedValue = remember { { filter: OrderFilterWithCountProps -> filter.formattedCount } },
                onItemClick = remember(onFilterClick) {
                    { filter: OrderFilterWithCountProps -> onFilterClick(filter.filter) }
                },
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}

/**
 * Each order row is keyed by its listId. This keeps a row's state when items are checked or
 * reordered, and lets animateItem animate moves instead of rebuilding rows.
 */
private fun LazyListScope.orders(
    items: List<ListIdAndItem<CheckableOrderProps>>,
    callbacks: CheckableOrderItemCallbacks
) {
    items(
        items = items,
        key = ListIdAndItem<*>::listId,
        contentType = { ContentType.Order }
    ) { props ->
        CheckableOrderItem(
            props = props.item,
            callbacks = callbacks,
            modifier = Modifier
                .padding(vertical = 6.dp)
                .animateItem()
        )
    }
}


/**
 * The id is used as an item key, so it must differ from every listId in the column.
 */
private fun LazyListScope.bottomOffset(id: Long) {
    item(
        key = id,
        contentType = ContentType.BottomOffset
    ) {
        // A Spacer has no content, so the 72dp bottom padding becomes its whole height.
        Spacer(modifier = Modifier.padding(bottom = 72.dp))
    }
}

@DarkLightPreview
@Composable
private fun OrderPickerScreenPreview() {

    // Shows the screen with the mock order list and every section visible.
    BaseOrderPickerScreenPreview(OrderItemMocks.listPreviewItems)
}

@DarkLightPreview
@Composable
private fun EmptyOrderPickerScreenPreview() {
    // With an empty list there are no order rows and no bottom spacer; what else appears is
    // decided by OrderPickerScreenProps.create.
    BaseOrderPickerScreenPreview(emptyList())
}

/**
 * Keeps each piece of screen state in a remembered MutableState and rebuilds the props from it on
 * every recomposition. The preview thus behaves like a real caller that feeds callback results
 * back into props.
 */
@Composable
private fun BaseOrderPickerScreenPreview(list: List<OrderItemProps>) {
    val isOtherFiltersExpanded = remember { mutableStateOf(true) }
    val isAutoImportChecked = remember { mutableStateOf(true) }
    // Starts with one selected track number, from the noImage mock, so one row shows as checked
    // when that mock is in the list.
    val selectedOrders = remember { mutableStateOf(setOf<String>(OrderItemMocks.noImage.trackNumber)) }
    val selectedFilter = remember { mutableStateOf(OrderFilterProps.All) }
    LorrotraTheme {
        // filterFormattedValues uses each filter's ordinal as its count text, so the first filter
        // entry shows "0".
        OrderPickerScreen(
            props = OrderPickerScreenProps.create(
                filtersExpanded = isOtherFiltersExpanded.value,
                selectedFilter = selectedFilter.value,
                filterFormattedValues = OrderFilterProps.entries.associateWith { filter -> filter.ordinal.toString() },
                autoImportSwitchState = OrderPickerScreenProps.AutoImportSwitchState.Visible(
                    checked = isAutoImportChecked.value
                ),
                orders = list,
                trackNumbersOfSelectedOrders = selectedOrders.value,
                addingOrders = false
            ),
            callbacks = object : OrderPickerScreenCallbacks {
                override fun onOtherFiltersExpandedChange(newValue: Boolean) {
                    isOtherFiltersExpanded.value = newValue
                }

                // Select-all and deselect-all use set union and difference with the given track
                // numbers. Repeated or absent numbers therefore change nothing.
                override fun onSelectAllClick(trackNumbers: Set<String>) {
                    selectedOrders.value = selectedOrders.value.plus(trackNumbers)
                }

                override fun onDeselectAllClick(trackNumbers: Set<String>) {
                    selectedOrders.value = selectedOrders.value.minus(trackNumbers)
                }

                override fun onFilterChange(newValue: OrderFilterProps) {
                    selectedFilter.value = newValue
                    // Picking a filter also toggles the other-filters list; starting from
                    // expanded, the first choice collapses it.
                    isOtherFiltersExpanded.value = !isOtherFiltersExpanded.value
                }

                override fun onAutoImportCheckedChange(newValue: Boolean) {
                    isAutoImportChecked.value = newValue
                }

                // Checking or unchecking a single order adds or removes its track number in the
                // same set that select-all uses.
                override fun onOrderChecked(trackNumber: String) {
                    selectedOrders.value = selectedOrders.value.plus(trackNumber)
                }

                override fun onOrderUnchecked(trackNumber: String) {
                    selectedOrders.value = selectedOrders.value.minus(trackNumber)
                }

                // Back, log out and add have no effect in the preview.
                override fun onBackClick() = Unit

                override fun onLogOutClick() = Unit

                override fun onAddParcelsClick() = Unit
            },
            strings = OrderPickerStringsMock
        )
    }
}
