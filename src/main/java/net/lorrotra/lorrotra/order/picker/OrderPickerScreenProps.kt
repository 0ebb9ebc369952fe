/*
 * Builds the immutable row model of the order picker list from filter, selection, auto-import and
 * progress state. Callers go through create, which either returns a reduced model with only the
 * auto-import row, the bottom offset and a placeholder, or hands off to createInternal for the
 * full model with filter rows, checkable orders and the add button. Singleton rows reuse fixed ids
 * from the private Ids groups, and each order row's id is derived from its track number. initial
 * is the empty starting model.
 */
package net.lorrotra.lorrotra.order.picker

import net.lorrotra.lorrotra.composecommons.ListIdAndItem
import net.lorrotra.lorrotra.kotlincommons.ListIdsProvider
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterWithCountProps
import net.lorrotra.lorrotra.order.picker.elements.add.orders.button.AddOrdersButtonProps
import net.lorrotra.lorrotra.order.picker.elements.auto._import._switch.AutoImportSwitchProps
import net.lorrotra.lorrotra.order.picker.elements.checkable.order.item.CheckableOrderProps
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemProps
import net.lorrotra.lorrotra.order.picker.elements.other.order.filters.OtherOrderFiltersProps
import net.lorrotra.lorrotra.order.picker.elements.selected.order.filter.and.select.all.SelectedOrderFilterAndSelectAllProps

/**
 * Immutable props of the order picker screen list.
 * No business logic, only formatting and etc.
 */
data class OrderPickerScreenProps(
    internal val selectedFilterAndSelectAll: ListIdAndItem<SelectedOrderFilterAndSelectAllProps>?,
    internal val otherFilters: ListIdAndItem<OtherOrderFiltersProps>?,
    internal val autoImportSwitch: ListIdAndItem<AutoImportSwitchProps>?,
    internal val orders: List<ListIdAndItem<CheckableOrderProps>>,
    internal val addParcelsButtonProps: AddOrdersButtonProps?,
    /**
     * Bottom offset
     */
    internal val bottomOffsetId: Long,
    internal val noOrdersPlaceHolderProps: NoOrdersPlaceholderProps?,
) {

    /**
     * Input that describes the auto-import switch: Gone drops its row entirely, leaving a null in
     * the props, while Visible adds a row that carries the checked flag.
     */
    sealed class AutoImportSwitchState {
        data class Visible(val checked: Boolean) : AutoImportSwitchState()
        data object Gone : AutoImportSwitchState()
    }

    /**
     * All row kinds take their own group from one shared ListIdsProvider. Kotlin creates this
     * object once, on first access, so the group vals keep the same values for the whole process.
     */
    private object Ids {
        private val listIdsProvider = ListIdsProvider()

        val selectedFilterAndSelectAll = listIdsProvider.singletonGroup()
        val otherFilters = listIdsProvider.singletonGroup()
        val autoImportSwitch = listIdsProvider.singletonGroup()
        /**
         * Order rows get one id per track number instead of a single singleton id, so two orders
         * with the same track number would share an id.
         */
        val order = listIdsProvider.createGroup<String>()
        val bottomOffset = listIdsProvider.singletonGroup()
    }

    enum class NoOrdersPlaceholderProps {
        /**
         * No items at all
         */
        NoItemsAtAll,

        /**
         * A filter other than All is selected and no items
         */
        EmptySearchResult,
    }

    companion object {

        /**
         * Reduced model used both for the empty All state and for initial: it has no filter rows,
         * no orders and no add button, but still carries the fixed bottom offset id.
         */
        private fun noOrdersAtAll(
            autoImportSwitch: ListIdAndItem<AutoImportSwitchProps>?,
            noOrdersPlaceHolderProps: NoOrdersPlaceholderProps?,
        ) = OrderPickerScreenProps(
            selectedFilterAndSelectAll = null,
            otherFilters = null,
            autoImportSwitch = autoImportSwitch,
            orders = emptyList(),
            addParcelsButtonProps = null,
            bottomOffsetId = Ids.bottomOffset.singletonListId,
            noOrdersPlaceHolderProps = noOrdersPlaceHolderProps,
        )

        fun create(
            filtersExpanded: Boolean,
            selectedFilter: OrderFilterProps,
            filterFormattedValues: Map<OrderFilterProps, String>,
            autoImportSwitchState: AutoImportSwitchState,
            orders: List<OrderItemProps>,
            trackNumbersOfSelectedOrders: Set<String>,
            addingOrders: Boolean,
        ): OrderPickerScreenProps {
            // The choice of the reduced model depends only on the list and the filter, not on
            // filtersExpanded. An empty list under All collapses to noOrdersAtAll even while the
            // filters are expanded.
            val showNoItemsAtAllCard = orders.isEmpty() && selectedFilter == OrderFilterProps.All

            // Only a Visible state produces a switch row, and that row appears in both the reduced
            // and the full model.
            val autoImportSwitch = when (autoImportSwitchState) {
                AutoImportSwitchState.Gone -> null
                is AutoImportSwitchState.Visible -> autoImportSwitchItem(autoImportSwitchState.checked)
            }

            // A placeholder appears only when the list is empty and the filters are collapsed. For
            // example, an empty list under a non-All filter gives EmptySearchResult when collapsed
            // and null when expanded. An empty list under All with the filters expanded gives the
            // reduced model with no placeholder at all.
            val noOrdersPlaceHolderProps = when {
                orders.isEmpty() && !filtersExpanded -> if (selectedFilter == OrderFilterProps.All) {
                    NoOrdersPlaceholderProps.NoItemsAtAll
                } else {
                    NoOrdersPlaceholderProps.EmptySearchResult
                }

                else -> null
            }

            return if (showNoItemsAtAllCard) {
                noOrdersAtAll(
                    autoImportSwitch = autoImportSwitch,
                    noOrdersPlaceHolderProps = noOrdersPlaceHolderProps,
                )
            } else {
                createInternal(
                    autoImportSwitch = autoImportSwitch,
                    filtersExpanded = filtersExpanded,
                    selectedFilter = selectedFilter,
                    filterFormattedValues = filterFormattedValues,
                    orders = orders,
                    trackNumbersOfSelectedOrders = trackNumbersOfSelectedOrders,
                    addingOrders = addingOrders,
                    noOrdersPlaceHolderProps = noOrdersPlaceHolderProps,
                )
            }
        }

        private fun createInternal(
            autoImportSwitch: ListIdAndItem<AutoImportSwitchProps>?,
            filtersExpanded: Boolean,
            selectedFilter: OrderFilterProps,
            filterFormattedValues: Map<OrderFilterProps, String>,
            orders: List<OrderItemProps>,
            trackNumbersOfSelectedOrders: Set<String>,
            addingOrders: Boolean,
            noOrdersPlaceHolderProps: NoOrdersPlaceholderProps?,
        ): OrderPickerScreenProps {
            // Holds the track numbers of the orders passed in, with duplicates collapsed, and is
            // handed to the select-all row.
            val allTrackNumbers = orders.map { it.trackNumber }.toSet()

            // An order is checked when its track number is in the selection set; list order is
            // kept as given.
            val ordersWithIds = orders.map {
                ListIdAndItem(
                    listId = Ids.order.toListId(it.trackNumber),
                    item = CheckableOrderProps(
                        checked = trackNumbersOfSelectedOrders.contains(it.trackNumber),
                        order = it,
                    ),
                )
            }

            return OrderPickerScreenProps(
                selectedFilterAndSelectAll = ListIdAndItem(
                    listId = Ids.selectedFilterAndSelectAll.singletonListId,
                    item = SelectedOrderFilterAndSelectAllProps(
                        expanded = filtersExpanded,
                        selection = filterFormattedValues.toFilterWithCount(selectedFilter),
                        selectOrDeselectState = selectOrDeselectState(ordersWithIds),
                        trackNumbers = allTrackNumbers,
                    ),
                ),
                otherFilters = ListIdAndItem(
                    listId = Ids.otherFilters.singletonListId,
                    item = OtherOrderFiltersProps(
                        expanded = filtersExpanded,
                        items = OrderFilterProps.entries
                            .filterNot { it == selectedFilter }
                            .map { filterFormattedValues.toFilterWithCount(it) },
                    ),
                ),
                autoImportSwitch = autoImportSwitch,
                orders = ordersWithIds,
                addParcelsButtonProps = when {
                    // Progress takes priority over selection: while orders are being added, the
                    // button shows InProgress even if nothing is selected.
                    addingOrders -> AddOrdersButtonProps.InProgress
                    // The button follows the whole selection set, which can include track numbers
                    // missing from the current orders list. So the button can stay Clickable when
                    // no shown order is checked.
                    trackNumbersOfSelectedOrders.isEmpty() -> null
                    else -> AddOrdersButtonProps.Clickable
                },
                bottomOffsetId = Ids.bottomOffset.singletonListId,
                noOrdersPlaceHolderProps = noOrdersPlaceHolderProps,
            )
        }

        private fun autoImportSwitchItem(autoImportSwitchChecked: Boolean) = ListIdAndItem(
            listId = Ids.autoImportSwitch.singletonListId,
            item = AutoImportSwitchProps(
                checked = autoImportSwitchChecked,
            ),
        )

        /**
         * Trace: with no orders the result is Gone; with order a checked and b unchecked, it is
         * SelectAll because b is unchecked; with every order checked, it is DeselectAll.
         */
        private fun selectOrDeselectState(
            ordersWithIds: List<ListIdAndItem<CheckableOrderProps>>,
        ): SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState = when {
            ordersWithIds.isEmpty() -> SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.Gone
            ordersWithIds.any { !it.item.checked } -> SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.SelectAll
            else -> SelectedOrderFilterAndSelectAllProps.SelectOrDeselectState.DeselectAll
        }

        /**
         * A filter missing from the map falls back to an empty formatted count rather than null,
         * so every filter still yields an entry.
         */
        private fun Map<OrderFilterProps, String>.toFilterWithCount(filter: OrderFilterProps) = OrderFilterWithCountProps(
            filter = filter,
            formattedCount = getOrDefault(filter, ""),
        )

        /**
         * Starting model before any data arrives, with no switch row and no placeholder; it is
         * computed once, when the companion initializes.
         */
        val initial = noOrdersAtAll(
            autoImportSwitch = null,
            noOrdersPlaceHolderProps = null,
        )
    }
}
