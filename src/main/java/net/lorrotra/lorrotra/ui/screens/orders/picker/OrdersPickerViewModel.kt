/*
 * Builds the state of a screen where the user picks orders from one OrderCollection and imports
 * the chosen ones as parcels. Filter, selection and progress values live in separate
 * MutableStateFlows, and screenProps combines them with the auto-import state and the per-filter
 * order lists into one OrderPickerScreenProps. Adding selections goes through
 * restrictionsAlertsUtil, which decides whether the larger count is allowed, while removals apply
 * directly. A Gmail logout is sent as a one-off Event on a channel read through events(), and a
 * shop logout goes through a helper. ProviderFactory wraps the assisted Factory so
 * ViewModelProvider can build the view model with its orders.
 */
package net.lorrotra.lorrotra.ui.screens.orders.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ImportSource
import net.lorrotra.core._import.Shop
import net.lorrotra.core._import.TryToImportParcelsUseCase
import net.lorrotra.core._import.automatic.AutoImportState
import net.lorrotra.core._import.automatic.ObserveAutoImportStateUseCase
import net.lorrotra.core._import.automatic.TryToSetAutoImportPreferredUseCase
import net.lorrotra.core._import.order.AssociateFiltersWithOrdersUseCase
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core._import.order.OrderCollectionStrategy
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.order.picker.OrderPickerScreenCallbacks
import net.lorrotra.lorrotra.order.picker.OrderPickerScreenProps
import net.lorrotra.lorrotra.order.picker.commons.OrderFilterProps
import net.lorrotra.lorrotra.order.picker.elements.order.item.OrderItemProps
import net.lorrotra.lorrotra.presentation.commons.RestrictionsAlertsUtil
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.LogoutFromShopUtil
import net.lorrotra.lorrotra.ui.common.utils.NumberFormatter
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.AutoImportSwitchStateMapper
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.OrderFilterPropsMapper
import net.lorrotra.lorrotra.ui.screens.orders.picker.mappers.OrderItemPropsMapper

/**
 * The orders collection is supplied per instance through the assisted factory, and the rest comes
 * from injection.
 */
class OrdersPickerViewModel @AssistedInject constructor(
	@Assisted private val orders: OrderCollection,
	private val router: AppRouter,
	private val restrictionsAlertsUtil: RestrictionsAlertsUtil,
	private val tryToImportParcels: TryToImportParcelsUseCase,
	private val logoutFromShopUtilFactory: LogoutFromShopUtil.Factory,
	private val associateFiltersWithOrders: AssociateFiltersWithOrdersUseCase,
	private val numberFormatter: NumberFormatter,
	private val observeAutoImportState: ObserveAutoImportStateUseCase,
	private val orderFilterPropsMapper: OrderFilterPropsMapper,
	private val autoImportSwitchStateMapper: AutoImportSwitchStateMapper,
	private val orderItemPropsMapper: OrderItemPropsMapper,
	private val tryToSetAutoImportPreferred: TryToSetAutoImportPreferredUseCase,
) : ViewModel(), OrderPickerScreenCallbacks {

	/**
	 * The flow is built on first access. Until combine has a value from all six sources,
	 * collectors see OrderPickerScreenProps.initial.
	 */
	val screenProps: StateFlow<OrderPickerScreenProps> by lazy { screenProps() }

	// Events channel
	private val events = Channel<Event>()

	/**
	 * This is true while the list of other filters is shown. Choosing a filter resets it to false.
	 */
	private val filtersExpanded = MutableStateFlow(false)
	private val selectedFilter = MutableStateFlow(OrderFilterProps.All)
	/**
	 * Selected orders are kept as track numbers in a set, so selecting one twice keeps a single
	 * entry.
	 */
	private val trackNumbersOfSelectedOrders = MutableStateFlow<Set<String>>(emptySet())
	private val addingOrders = MutableStateFlow(false)
	/**
	 * The source is read once at construction and decides the logout path and whether auto import
	 * can be set.
	 */
	private val importSource = orders.source

	private fun screenProps(): StateFlow<OrderPickerScreenProps> {
		// Six flows exceed the typed combine overloads, so the latest values arrive as an array.
		return combine<Any?, OrderPickerScreenProps>(
			filtersExpanded,
			selectedFilter,
			observeAutoImportState.execute(importSource = importSource),
			filteredOrdersFlow(),
			trackNumbersOfSelectedOrders,
			addingOrders,
		) { values ->
			val filtersExpanded = values[0] as Boolean
			// Each index matches the position of its flow in the combine call above, so reordering
			// those arguments breaks these casts.
			val selectedFilter = values[1] as OrderFilterProps
			val autoImportState = values[2] as AutoImportState
			@Suppress("UNCHECKED_CAST")
			val filteredOrders = values[3] as Map<OrderFilterProps, FilteredOrderItemPropsCollection>
			@Suppress("UNCHECKED_CAST")
			val trackNumbersOfSelectedOrders = values[4] as Set<String>
			val addingOrders = values[5] as Boolean

			// getValue throws if the selected filter has no entry in the map, so the mapped
			// filters must include every selectable filter, starting with OrderFilterProps.All.
			OrderPickerScreenProps.create(
				filtersExpanded = filtersExpanded,
				selectedFilter = selectedFilter,
				filterFormattedValues = filteredOrders.mapValues { it.value.formattedCount },
				autoImportSwitchState = autoImportState
					.let(autoImportSwitchStateMapper::transform),
				orders = filteredOrders.getValue(selectedFilter).items,
				trackNumbersOfSelectedOrders = trackNumbersOfSelectedOrders,
				addingOrders = addingOrders
			)
		}.stateIn(
			viewModelScope,
			SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
			OrderPickerScreenProps.initial
		)
	}

	/**
	 * The flow emits once and ends. Because stateIn stops upstream 5 seconds after the last
	 * subscriber leaves, a later subscription runs the association again.
	 */
	private fun filteredOrdersFlow(): Flow<Map<OrderFilterProps, FilteredOrderItemPropsCollection>> {
		return flow {
			emit(filteredOrders(orders))
		}
	}

	/**
	 * Each domain filter becomes its props key. Its orders become item props plus a formatted
	 * count, so a filter matching 3 orders gets numberFormatter.format(3). If two filters map to
	 * the same key, mapKeys keeps the later one.
	 */
	private suspend fun filteredOrders(
		orders: OrderCollection,
	): Map<OrderFilterProps, FilteredOrderItemPropsCollection> {
		return associateFiltersWithOrders.execute(orders)
			.mapKeys { (orderFilter, _) -> orderFilter
				.let(orderFilterPropsMapper::transform) }
			.mapValues { (_, filteredOrders) ->
				FilteredOrderItemPropsCollection(
					items = orderItemPropsMapper.transformList(filteredOrders),
					formattedCount = numberFormatter.format(filteredOrders.size)
				)
			}
	}

	override fun onBackClick() {
		router.exit()
	}

	/**
	 * With the default rendezvous Channel, trySend delivers only if a receiver is already waiting
	 * in receive. Otherwise the event is dropped and the result is ignored.
	 */
	override fun onLogOutClick() {
		when (val source = importSource) {
			is GmailImportSource ->
				events.trySend(Event.LogoutFromGmail(source))

			is Shop ->
				logoutFromShopUtilFactory.create(viewModelScope).goToLogoutConfirmation()
		}
	}

	override fun onOtherFiltersExpandedChange(newValue: Boolean) {
		filtersExpanded.value = newValue
	}

	override fun onSelectAllClick(trackNumbers: Set<String>) {
		tryToSelect(trackNumbers)
	}

	/**
	 * The desired count adds the current and requested sizes without removing overlap. With 2
	 * selected and a select-all of 3 that includes those 2, it asks for 5 even though the union is
	 * 3. The selection changes only in onAvailable.
	 */
	private fun tryToSelect(orderTrackNumbers: Set<String>) {
		restrictionsAlertsUtil.handleAttemptToAddNewParcels(
			desiredNumberOfNewParcels = {
				trackNumbersOfSelectedOrders.value.size + orderTrackNumbers.size
			},
			onAvailable = {
				trackNumbersOfSelectedOrders.value =
					trackNumbersOfSelectedOrders.value + orderTrackNumbers
			}
		)
	}

	override fun onDeselectAllClick(trackNumbers: Set<String>) {
		deselect(trackNumbers)
	}

	/**
	 * Set subtraction ignores track numbers that were not selected.
	 */
	private fun deselect(orderTrackNumbers: Set<String>) {
		trackNumbersOfSelectedOrders.value =
			trackNumbersOfSelectedOrders.value - orderTrackNumbers
	}

	/**
	 * Picking a filter also collapses the filter list.
	 */
	override fun onFilterChange(newValue: OrderFilterProps) {
		selectedFilter.value = newValue
		filtersExpanded.value = false
	}

	/**
	 * Only Shop sources are accepted. Any other source makes the coroutine fail with
	 * IllegalStateException. A ShouldShowPaywall result opens the paywall, and Success needs no
	 * action.
	 */
	override fun onAutoImportCheckedChange(newValue: Boolean) {
		viewModelScope.launch(Dispatchers.IO) {
			val shop = importSource as? Shop
				?: error("Auto import is only supported for shops")
			val params = TryToSetAutoImportPreferredUseCase.Params(
				shop = shop,
				preferred = newValue
			)
			when (tryToSetAutoImportPreferred.execute(params)) {
				TryToSetAutoImportPreferredUseCase.Result.Success -> Unit
				TryToSetAutoImportPreferredUseCase.Result.ShouldShowPaywall ->
					router.navigateTo(Screens.paywall())
			}
		}
	}

	override fun onOrderChecked(trackNumber: String) {
		tryToSelect(orderTrackNumbers = setOf(trackNumber))
	}

	override fun onOrderUnchecked(trackNumber: String) {
		deselect(orderTrackNumbers = setOf(trackNumber))
	}

	override fun onAddParcelsClick() {
		// The flag is set before launching, so the screen shows progress right away.
		addingOrders.value = true
		viewModelScope.launch(Dispatchers.IO) {
			// The selection is read once here, so changes made after the click are not imported.
			val selectedTrackNumbers = trackNumbersOfSelectedOrders.value
			tryToImportParcels(selectedTrackNumbers = selectedTrackNumbers)
			router.navigateTo(Screens.main)
		}
	}

	/**
	 * Only orders whose track numbers were selected are passed on, as a manual-selection strategy.
	 */
	private suspend fun tryToImportParcels(selectedTrackNumbers: Set<String>) {
		tryToImportParcels.execute(
			strategy = OrderCollectionStrategy.UseManualSelection(
				orders = orders.filteredCopy(selectedTrackNumbers)
			),
		)
	}

	/**
	 * The same channel is returned on every call, so each event reaches only one receiver.
	 */
	fun events(): ReceiveChannel<Event> {
		return events
	}

	/**
	 * Holds one filter's ready-to-show items and its formatted count, which feeds the filter
	 * labels.
	 */
	private data class FilteredOrderItemPropsCollection(
		val items: List<OrderItemProps>,
		val formattedCount: String,
	)

	sealed class Event {
		data class LogoutFromGmail(val gmail: GmailImportSource) : Event()
	}

	@AssistedFactory
	interface Factory {
		fun create(
			orders: OrderCollection,
		): OrdersPickerViewModel
	}

	class ProviderFactory @AssistedInject constructor(
		@Assisted
		private val orders: OrderCollection,
		private val backing: OrdersPickerViewModel.Factory,
	) : ViewModelProvider.Factory {
		/**
		 * Class.cast throws if the created instance is not of the requested class.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return modelClass.cast(backing.create(orders = orders))!!
		}

		@AssistedFactory
		interface Producer {
			fun create(
				orders: OrderCollection,
			): ProviderFactory
		}
	}
}
