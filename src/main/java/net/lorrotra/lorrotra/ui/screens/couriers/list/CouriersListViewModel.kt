/*
 * Shows a grid of couriers for one track number and reacts to taps according to the screen mode.
 * init stores the params once. It then loads any stored parcel with that track number and, if
 * there is one, observes its courier state to mark the picked courier. The list comes from one of
 * two sources: a fixed set of potential courier ids in Picker mode, or otherwise a search stream
 * that processSearchChanged feeds through the updates subject. The item view holders read
 * pickedCourierId and parcelState to choose how a row is shown, and route clicks by mode.
 */
package net.lorrotra.lorrotra.ui.screens.couriers.list

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.rx2.rxMaybe
import net.lorrotra.core.couriers.entities.Courier
import net.lorrotra.core.couriers.entities.CouriersListParams
import net.lorrotra.core.couriers.usecases.GetCouriersUseCase
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.TrackNumberInfo
import net.lorrotra.core.interactors.CouriersInteractor
import net.lorrotra.core.interactors.CouriersSearchInteractor
import net.lorrotra.core.interactors.SearchInteractor
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.lists.ListViewModel
import net.lorrotra.lorrotra.ui.common.utils.RoutingUtil

class CouriersListViewModel @Inject constructor(
    private val couriersSearch: CouriersSearchInteractor,
    private val getCouriers: GetCouriersUseCase,
    private val routingUtil: RoutingUtil,
) : ListViewModel<Courier>() {

    /**
     * Only the first init call sets this, and mode and trackNumberInfo read through it, so reading
     * them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var params: CouriersListParams
    val mode get() = params.mode
    val trackNumberInfo get() = params.trackNumberInfo

    override val itemId
        get() = Courier::id

    private var parcel: Parcel? = null
    private var parcelState: CouriersInteractor.ParcelState? = null
    val searching = ObservableBoolean()

    /**
     * A change refreshes the rows of both the old and the new id, so the previously marked row
     * redraws as well; a null on either side skips that row.
     */
    private var pickedCourierId: Long? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.let(::notifyChangedById)
        newValue?.let(::notifyChangedById)
    }
    /**
     * Starts with an empty query, so the search subscriber gets a value at once; later values are
     * the texts passed to processSearchChanged.
     */
    private val updates = BehaviorSubject.createDefault("")

    override fun onCreateRecyclerViewAdapter() = AdapterImpl()

    /**
     * The column count comes from a resource integer, so it can differ by device configuration.
     */
    override fun createLayoutManager(context: Context) = GridLayoutManager(
        context,
        context.resources.getInteger(R.integer.couriers_span_count)
    )

    fun init(params: CouriersListParams) {
        // Later calls do nothing, so the parcel load and list subscriptions are never started
        // twice.
        if (!this::params.isInitialized) {
            this.params = params
            // load already tracked number data
            execute(rxMaybe { parcelStorage.parcelByTrackNumber(trackNumberInfo.trackNumber) }) {
                onSuccess {
                    parcel = it
                    parcel?.let(::observeParcelState)
                }
            }
            // load list data
            loadListContent()
        }
    }

    private fun loadListContent() {
        when (mode) {
            CouriersListParams.Mode.Picker -> loadPotentialCouriers()
            else -> initSearch()
        }
    }

    private fun loadPotentialCouriers() {
        // Picker mode expects PotentialCouriers here; any other type fails this cast. toSet drops
        // duplicate ids.
        val ids = (trackNumberInfo as TrackNumberInfo.PotentialCouriers).courierIds.toSet()
        // Loads in viewModelScope, with searching as the progress flag, and hands the couriers to
        // setList.
        routingUtil.ensureProgressAndErrorAlert(
            scope = viewModelScope,
            operation = { getCouriers.execute(ids) },
            processResult = this::setList,
            isProgress = searching
        )
    }

    private fun initSearch() {
        execute(couriersSearch.search(updates)) {
            onNext {
                // Other output types are ignored. On completion the list scrolls to the top before
                // the results replace it.
                if (it is SearchInteractor.Output.SearchingStarted) {
                    searching.set(true)
                } else if (it is SearchInteractor.Output.SearchingCompleted) {
                    searching.set(false)
                    scrollToTop()
                    setList(it.result)
                }
            }
        }
    }

    private fun observeParcelState(parcel: Parcel) {
        execute(couriersInteractor.state(parcel.id)) {
            onNext { state ->
                parcelState = state
                // ExpectsFor marks the courier being waited for and Normal marks the main courier;
                // getState later shows the first as LOADING and the second as CHECKED.
                pickedCourierId = when (state) {
                    is CouriersInteractor.ParcelState.ExpectsFor -> state.courier.id
                    is CouriersInteractor.ParcelState.Normal -> state.parcelCouriers.idOfMain
                }
            }
        }
    }

    fun processSearchChanged(text: String) {
        updates.onNext(text)
    }

    /**
     * Opens another instance of this screen in Finder mode with the same track number info.
     */
    fun goToSearching() {
        router.navigateTo(
            Screens.couriersList(
                CouriersListParams(
                    mode = CouriersListParams.Mode.Finder,
                    trackNumberInfo = trackNumberInfo
                )
            )
        )
    }

    fun detectAutomatically() {
        execute(
            parcelInteractor.detectAutomatically(trackNumberInfo.trackNumber)
        ) {
            onSuccess {
                // This screen closes first, then the added and deleted parcels are broadcast, and
                // only then do the new parcel's details open.
                router.exit()
                events.notifyListeners { onParcelAdded(it.newParcel) }
                events.notifyListeners { onParcelDeleted(it.deletedParcelId) }
                router.navigateTo(Screens.parcelDetails(it.newParcel))
            }
        }
    }

    /**
     * A parcel added elsewhere for this same track number makes this list unnecessary, so it
     * closes.
     */
    override fun onParcelAdded(parcel: Parcel) {
        if (parcel.isTrackNumberSameAs(trackNumberInfo.trackNumber)) {
            router.exit()
        }
    }

    /**
     * Throws NullPointerException until the stored parcel has loaded; only Editor-mode clicks call
     * it.
     */
    private fun requireParcel() = parcel!!

    inner class AdapterImpl : BaseAdapter() {

        override fun getItemLayoutId(position: Int) = R.layout.item_courier

        override fun onCreateItemViewHolder(v: View, viewType: Int) = ItemCourierViewHolder(v)

        inner class ItemCourierViewHolder(v: View) : ItemViewHolder(v) {

            // Example: item id 5 with picked id 5 gives LOADING under ExpectsFor and CHECKED under
            // Normal; with picked id 7 it is REGULAR whatever the state.
            fun getState(): ItemState {
                val item = item
                return when {
                    item?.id != pickedCourierId -> ItemState.REGULAR
                    parcelState == null -> ItemState.REGULAR
                    parcelState is CouriersInteractor.ParcelState.Normal -> ItemState.CHECKED
                    else -> ItemState.LOADING
                }
            }

            fun handleClick() {
                item?.let { item ->
                    when (mode) {
                        CouriersListParams.Mode.Picker -> goToPreview(item)
                        CouriersListParams.Mode.Finder -> goToPreview(item)
                        CouriersListParams.Mode.Editor -> processChangeCourierOption(item)
                    }
                }
            }

            private fun goToPreview(picked: Courier) {
                val trackNumberInfo = TrackNumberInfo.CourierDefined(
                    courierId = picked.id,
                    trackNumber = this@CouriersListViewModel.trackNumberInfo.trackNumber
                )
                router.navigateTo(Screens.parcelPreview(trackNumberInfo))
            }

            private fun processChangeCourierOption(picked: Courier) {
                val parcel = requireParcel()
                val tn = parcel.trackNumber
                // A courier that needs an extra field for this track number goes to the preview
                // first. Picking the current main courier just closes. Any other courier is
                // applied, and then the screen closes.
                if (picked.providesExtraFieldFor(tn)) {
                    val trackNumberInfo = TrackNumberInfo.CourierDefined(
                        courierId = picked.id,
                        trackNumber = tn
                    )
                    router.navigateTo(Screens.parcelPreview(trackNumberInfo))
                } else if (parcel.mainCourierId == picked.id) {
                    router.exit()
                } else {
                    couriersInteractor.changeCourier(parcel, picked)
                    router.exit()
                }
            }
        }
    }

    enum class ItemState { CHECKED, LOADING, REGULAR }
}
