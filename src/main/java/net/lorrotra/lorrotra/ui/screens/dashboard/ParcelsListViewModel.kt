/*
 * Shows the parcel list, or the archive depending on `mode`, as a recycler list of parcel rows,
 * with at most one native ad row. The list is rebuilt from two subjects, the search text and the
 * search context (mode plus selected filter), fed into `ParcelSearch`. Each completed result
 * replaces `list`, inserts the current ad and runs `onSearchResult`. Business events, filter
 * changes, pending-update ids and new ads all call `syncList`, which pushes a new context and so a
 * new search. `AdState` controls when another ad may be requested, and `finalizeAd` stops ads for
 * good.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import android.os.Handler
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.reflect.KProperty1
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.gateways.ConfigsUpdates
import net.lorrotra.core.gateways.clearHasNewCheckpointFlag
import net.lorrotra.core.gateways.descriptionOrTrackNumber
import net.lorrotra.core.gateways.parcelsByMode
import net.lorrotra.core.interactors.ParcelSearch
import net.lorrotra.core.interactors.ParcelUpdatesInteractor
import net.lorrotra.core.interactors.SearchInteractor
import net.lorrotra.core.onNextOnIo
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.ItemParcelsListAdBannerBinding
import net.lorrotra.lorrotra.databinding.ItemParcelsListParcelBinding
import net.lorrotra.lorrotra.internal.e
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel
import net.lorrotra.lorrotra.ui.common.DoAppear
import net.lorrotra.lorrotra.ui.common.HideKeyboard
import net.lorrotra.lorrotra.ui.common.Refresher
import net.lorrotra.lorrotra.ui.common.RequestFocus
import net.lorrotra.lorrotra.ui.common.WithRefresh
import net.lorrotra.lorrotra.ui.common.lists.ListViewModel
import net.lorrotra.lorrotra.ui.common.lists.NewLabelsCollection
import net.lorrotra.lorrotra.ui.common.lists.excluded.selection.SimpleFiltersCountersAdapter
import net.lorrotra.lorrotra.ui.common.utils.emptyMessageId
import net.lorrotra.lorrotra.ui.common.utils.inv
import net.lorrotra.lorrotra.ui.common.utils.titleId

class ParcelsListViewModel @Inject constructor() : ListViewModel<ParcelsListViewModel.ContentItem>(),
    WithRefresh {

    /**
     * One swipe option for a row: drawable, colour and string resource ids, plus the action run on
     * the row's parcel.
     */
    class SwipeAction(
        val iconId: Int,
        val colorId: Int,
        val titleId: Int,
        val perform: () -> Unit
    )

    @Inject
    lateinit var configsUpdates: ConfigsUpdates

    @Inject
    lateinit var adLoaderBuilder: AdLoader.Builder

    @Inject
    lateinit var search: ParcelSearch

    @Inject
    lateinit var parcelUpdatesInteractor: ParcelUpdatesInteractor

    override val itemId: KProperty1<ContentItem, Long> = ContentItem::id

    // region lateinit, recycling
    lateinit var mode: ParcelsListMode
    // endregion

    override val refresher: Refresher = RefresherImpl()

    /**
     * Set inside the posted navigation and cleared by `onDoYouLikeAppChainCompleted`, so the popup
     * is requested at most once per chain.
     */
    private var doYouLikeAppPopupShown = false

    val searchExpanded = ObservableBoolean()

    val filtersAdapter by lazy { FiltersCountersAdapter() }

    /**
     * Ids of parcels with an update in progress, from `observePendingIds`; each row's `updating`
     * reads it.
     */
    private var pendingParcelsIds = emptySet<Long>()

    val hideKeyboardOnSearch = ObservableField<HideKeyboard>()

    val requestFocusOnSearch = ObservableField<RequestFocus>()

    val searchInput = ObservableField("")

    /**
     * `emptyListText` reads this subject's latest value, so the search text is remembered here and
     * not only passed on to `search`.
     */
    private val searchInputUpdates = BehaviorSubject.create<String>()
    private val searchContextUpdates = BehaviorSubject.create<ParcelSearch.Context>()

    /**
     * Runs after every completed search until replaced; `syncList` and `processSearchInputChanged`
     * swap it in before they emit.
     */
    private var onSearchResult: () -> Unit = { scrollToTop() }

    val archivedParcelsCount = ObservableInt()

    /**
     * Any non-blank search text gives the generic empty message. Otherwise PARCELS mode uses the
     * selected filter's message and ARCHIVE mode its own string.
     */
    override val emptyListText: Int
        get() {
            val indicatesSearchActive = searchInputUpdates.value.orEmpty().isNotBlank()
            return when {
                indicatesSearchActive -> R.string.empty_list
                mode == ParcelsListMode.PARCELS -> requireSelectedFilter().emptyMessageId
                mode == ParcelsListMode.ARCHIVE -> R.string.no_parcels_in_archive
                else -> throw IllegalStateException()
            }
        }

    val selectedFilter: ObservableField<Parcel.Filter>
        get() = filtersAdapter.selectedFilter

    private val allFilters: List<Parcel.Filter>
        get() = mode.filters

    /**
     * Changes to a row's "new" label are reported back by id, so only that row is rebound.
     */
    private val newLabelsCollection = NewLabelsCollection { notifyChangedById(it) }

    // region ad state
    private var adState = AdState.Initial

    /**
     * Ad lifecycle: `loadAd` sets Loading, a delivered ad sets FreshAd, and binding the ad row
     * turns FreshAd into ViewedAd. A failed load goes back to ViewedAd or Initial. Finalizing is
     * terminal: new ads are destroyed and `readyForNextAd` stays false.
     */
    enum class AdState {
        Initial,
        Loading,
        FreshAd,
        ViewedAd,
        Finalizing;

        val readyForNextAd get() = this == Initial || this == ViewedAd
    }
    // endregion

    // region lateinit - recycled
    fun init(mode: ParcelsListMode) {
        // The ViewModel may be reused for a recycled screen, so a second `init` is a no-op and the
        // first mode stays. `mode` must be set first, because every later step reads it.
        if (!::mode.isInitialized) {
            this.mode = mode
            initContentUpdates()
            initRefresher()
            recalculateCounters()
            observeCourierUpdates()
            tryToLoadAd()
        }
    }

    /**
     * Subscribes to the search stream before `syncList` pushes the first context, so that first
     * result is handled.
     */
    private fun initContentUpdates() {
        val searching = search.search(searchInputUpdates, searchContextUpdates)
        execute(searching) {
            onNext {
                processSearchingStep(it)
            }
        }
        syncList()
    }
    // endregion

    // region search
    private fun processSearchingStep(step: SearchInteractor.Output<List<Parcel>>) {
        when (step) {
            is SearchInteractor.Output.SearchingCompleted -> {
                list = ContentItem.collect(step.result, ad)
                onSearchResult()
                updateEdges()
                recalculateCounters()
                tryToLoadAd()
            }
        }
    }
    // endregion

    // region recyclerView.adapter
    inner class AdapterImpl : BaseAdapter() {
        override fun getItemLayoutId(position: Int): Int = list[position].layoutId

        /**
         * Ad views are wired to their child views once per holder, when it is created, not on each
         * bind.
         */
        override fun onCreateItemViewHolder(v: View, viewType: Int): ViewHolder {
            val holder = ViewHolder(v)
            if (viewType == R.layout.item_parcels_list_ad_banner) {
                populateUnifiedNativeAdView(DataBindingUtil.getBinding<ItemParcelsListAdBannerBinding>(v)!!)
            }
            return holder
        }

        private fun populateUnifiedNativeAdView(binding: ItemParcelsListAdBannerBinding) {
            binding.adView.iconView = binding.image
            binding.adView.headlineView = binding.headline
            binding.adView.bodyView = binding.body
            binding.adView.callToActionView = binding.callToAction
        }

        /**
         * Only ad rows need work here. An ad is set on the view only if it differs from the one
         * tagged there, so rebinding the same ad does not reload it. Showing the row marks a fresh
         * ad as viewed, which lets the next `tryToLoadAd` request a replacement.
         */
        override fun ViewDataBinding.onBindItem(
            holder: ItemViewHolder,
            position: Int,
            payloads: List<Any>
        ) {
            when (holder.itemViewType) {
                R.layout.item_parcels_list_ad_banner -> {
                    val binding = DataBindingUtil.getBinding<ItemParcelsListAdBannerBinding>(holder.itemView)!!
                    val adView = binding.adView
                    ad?.let { ad ->
                        if (adView.getTag(R.id.native_ad) !== ad) {
                            adView.setNativeAd(ad)
                            adView.setTag(R.id.native_ad, ad)
                        }
                    }
                    if (adState == AdState.FreshAd) {
                        adState = AdState.ViewedAd
                    }
                }
            }
        }

        /**
         * A parcel row is reset when recycled, so a reused view does not appear half swiped.
         */
        override fun onViewRecycled(holder: ItemViewHolder) {
            super.onViewRecycled(holder)
            when (holder.itemViewType) {
                R.layout.item_parcels_list_parcel -> {
                    val binding = DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)
                        ?.let { it as ItemParcelsListParcelBinding }
                    binding!!.swipeLayout.reset()
                }
            }
        }

        /**
         * Attach and detach events let `newLabelsCollection` know which ids are on screen.
         */
        override fun onViewAttachedToWindow(holder: ItemViewHolder) {
            newLabelsCollection.notifyItemViewAttached(holder.itemId)
        }

        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            newLabelsCollection.notifyItemViewDetached(holder.itemId)
        }

        /**
         * Every property is a getter evaluated on each read by data binding, so it always reflects
         * the holder's current item and the current `mode`.
         */
        inner class ViewHolder(v: View) : ItemViewHolder(v) {
            val doAppearLeft = ObservableField<DoAppear>()
            val doAppearRight = ObservableField<DoAppear>()

            val title get() = parcel?.let { storage.descriptionOrTrackNumber(it) }.orEmpty()

            val status get() = parcel?.let { getLastStatusOrDefault(it) }

            val parcel get() = (item as ContentItem.ParcelItem?)?.parcel

            val archived get() = mode == ParcelsListMode.ARCHIVE

            val leftAction get() = getLeftAction(mode)

            val rightAction get() = getRightAction(mode)

            val updating get() = item?.let { pendingParcelsIds.contains(it.id) } ?: false

            /**
             * Archive mode always shows ARCHIVED. Otherwise a parcel whose `delivered` is true
             * shows DELIVERED, and anything else, including no parcel, shows AIRPLANE.
             */
            val indicator
                get() = if (archived) {
                    Indicator.ARCHIVED
                } else {
                    val result = if (parcel?.delivered == true) {
                        Indicator.DELIVERED
                    } else {
                        Indicator.AIRPLANE
                    }
                    result
                }

            val wayDurationDays get() = parcel?.wayDurationDays ?: 0

            val newLabelEnabled get() = newLabelsCollection.labelNewVisible(itemId)

            val ad get() = (item as ContentItem.AdItem?)?.ad

            /**
             * Falls back in order: the media content's main image, then the first image's
             * drawable, then the icon's drawable.
             */
            val adImage
                get() = (ad?.mediaContent?.mainImage
                    ?: ad?.images?.firstOrNull()?.drawable
                    ?: ad?.icon?.drawable)

            @Suppress("unused") // binding
            fun goToParcelDetails() {
                parcel?.let { router.navigateTo(Screens.parcelDetails(it)) }
            }

            /**
             * `null ?: doAppearRight` binds to the else branch, so a right swipe fires the left
             * appear event and a left swipe fires the right one.
             */
            fun onBeginSwipe(toRight: Boolean) {
                (if (toRight) doAppearLeft else null
                        ?: doAppearRight).set(DoAppear)
            }

            /**
             * Storage returns the parcel with the flag cleared; it is wrapped as a row and handed
             * to `put`.
             */
            fun clearHasNewCheckpointFlag() {
                parcel
                    ?.let { storage.clearHasNewCheckpointFlag(it) }
                    ?.let { ContentItem.ParcelItem(it) }
                    ?.let { put(it) }
            }

            fun removeNewLabel() {
                parcel?.let { newLabelsCollection.removeLabelAheadOfSchedule(it.id) }
            }

            /**
             * PARCELS mode has no left action; archive rows swipe left to restore.
             */
            private fun getLeftAction(mode: ParcelsListMode) = when (mode) {
                ParcelsListMode.PARCELS -> null
                ParcelsListMode.ARCHIVE -> SwipeAction(
                    R.drawable.ic_restore,
                    R.color.green,
                    R.string.restore_label
                ) {
                    parcel?.let { restore(it) }
                }
            }

            /**
             * The right swipe archives in PARCELS mode and deletes for good in ARCHIVE mode; both
             * use the bin icon and red colour.
             */
            private fun getRightAction(mode: ParcelsListMode) = when (mode) {
                ParcelsListMode.PARCELS -> SwipeAction(
                    R.drawable.ic_bin_white,
                    R.color.red,
                    R.string.to_archive_label
                ) {
                    parcel?.let { archive(it) }
                }
                ParcelsListMode.ARCHIVE -> SwipeAction(R.drawable.ic_bin_white, R.color.red, R.string.delete_label) {
                    parcel?.let { delete(it) }
                }
            }
        }
    }

    sealed class ContentItem private constructor(
        val id: Long,
        @LayoutRes val layoutId: Int,
        val parcelAtFinish: Boolean
    ) {
        companion object {
            /**
             * The ad goes at index 1, after the first parcel, and only when there is at least one
             * parcel. One parcel gives [p1, ad]; no parcels give an empty list with no ad.
             */
            fun collect(parcels: List<Parcel>, ad: NativeAd?): List<ContentItem> {
                val result = parcels.mapTo(mutableListOf()) { ParcelItem(it) }
                if (result.isNotEmpty() && ad != null) {
                    result.add(1, AdItem(ad))
                }
                return result
            }
        }

        data class ParcelItem(val parcel: Parcel) :
            ContentItem(parcel.id, R.layout.item_parcels_list_parcel, parcel.atFinish)

        /**
         * Every ad item has the same id, -2L, so the single ad row keeps its identity when the ad
         * inside it changes.
         */
        data class AdItem(val ad: NativeAd) :
            ContentItem(-2L, R.layout.item_parcels_list_ad_banner, false)
    }

    enum class Indicator {
        AIRPLANE,
        DELIVERED,
        ARCHIVED
    }

    override fun onCreateRecyclerViewAdapter() = AdapterImpl()
    // endregion

    // region business events
    override fun onDoYouLikeAppChainCompleted() {
        doYouLikeAppPopupShown = false
    }

    /**
     * After syncing, the list scrolls to the new parcel. The filter falls back to All if storage
     * holds no parcels.
     */
    override fun onParcelAdded(parcel: Parcel) {
        filtersAdapter.collapse()
        recalculateCounters()

        syncList {
            scrollTo(parcel)
        }

        resetFilterIfStorageParcelsListEmpty()
    }

    private fun scrollTo(item: Parcel) {
        scrollTo(ContentItem.ParcelItem(item))
    }

    /**
     * The row is refreshed in place. In PARCELS mode the search also re-runs and then scrolls to
     * the parcel.
     */
    override fun onParcelDescriptionChanged(parcel: Parcel, description: String) {
        notifyChanged(ContentItem.ParcelItem(parcel))
        if (mode == ParcelsListMode.PARCELS) {
            syncList {
                scrollTo(parcel)
            }
        }
    }

    override fun onParcelMovedToArchive(parcel: Parcel) {
        syncList()
        resetFilterIfStorageParcelsListEmpty()
        updateEdges()
        recalculateCounters()
    }

    override fun onParcelRestored(parcel: Parcel) {
        syncList()
        resetFilterIfStorageParcelsListEmpty()
        updateEdges()
        recalculateCounters()
    }

    /**
     * The row is removed directly, without a new search; the edge rows and counters then follow.
     */
    override fun onParcelDeleted(parcelId: Long) {
        remove(parcelId)
        updateEdges()
        recalculateCounters()
    }

    override fun onParcelsSortingTypeChanged(sortingType: Parcel.SortingType) {
        if (mode == ParcelsListMode.PARCELS) {
            filtersAdapter.collapse()
            syncList { scrollToTop() }
        }
    }

    override fun onParcelUpdated(parcel: Parcel) {
        updateIfPresents(ContentItem.ParcelItem(parcel))
    }

    /**
     * In ARCHIVE mode the list is emptied at once, without a search.
     */
    override fun onParcelArchiveCleared() {
        recalculateCounters()
        if (mode == ParcelsListMode.ARCHIVE) {
            list = listOf()
            filtersAdapter.collapse()
        }
    }

    /**
     * Imported ids are marked new before the sync, so the rebuilt rows can show their labels.
     */
    override fun onOrdersImportCompleted(importedParcelsIds: List<Long>) {
        if (mode == ParcelsListMode.PARCELS) {
            newLabelsCollection.notifyNewItemsAdded(importedParcelsIds)
            syncList { scrollToTop() }
            recalculateCounters()
        }
    }

    /**
     * With `ad` cleared, the re-run search rebuilds the list through `collect` without an ad row.
     * The Finalizing state blocks any later load.
     */
    override fun onPaidVersionPurchased() {
        finalizeAd()
        syncList()
    }
    // endregion

    // region user actions
    fun processScreenResuming() {
        tryToShowDoYouLikeApp()
        tryToLoadAd()
    }

    /**
     * The popup is considered only while some row has a parcel at finish and it has not been shown
     * in this chain. Navigation is posted to a Handler and so runs after the current message.
     * Failures while posting are logged, not thrown.
     */
    private fun tryToShowDoYouLikeApp() {
        val hasParcelAtFinish = list.any { it.parcelAtFinish }
        if (hasParcelAtFinish && !doYouLikeAppPopupShown) {
            val params = storage.doYouLikeAppParams
            if (params.checkPopupAvailable(false)) {
                try {
                    Handler().post {
                        router.navigateTo(Screens.doYouLikeApp)
                        doYouLikeAppPopupShown = true
                    }
                } catch (e: Throwable) {
                    appMeta.logException(Exception("Handled Exception", e))
                }
            }
        }
    }

    fun toggleFilters() = filtersAdapter.toggle()

    /**
     * Opening requests focus on the field. Closing clears the text and hides the keyboard. Either
     * way the refresh progress end target is moved to match.
     */
    fun toggleSearch() {
        searchExpanded.inv()
        if (searchExpanded.get()) {
            requestFocusOnSearch.set(RequestFocus)
        } else {
            searchInput.set("")
            hideKeyboardOnSearch.set(HideKeyboard)
        }
        refresher.progressEndTargetRes.set(computeProgressTargetEnd())
    }

    private fun computeProgressTargetEnd() = if (searchExpanded.get()) {
        R.dimen.parcels_progress_end_target
    } else {
        R.dimen.default_view_end_target
    }

    fun goToArchive() = router.navigateTo(Screens.archive)
    // endregion

    // region search
    fun processSearchInputChanged(search: String) {
        onSearchResult = { scrollToTop() }
        searchInputUpdates.onNextOnIo(search)
    }
    // endregion

    // region refresher
    private inner class RefresherImpl : Refresher() {
        /**
         * The update of every parcel is requested and the pull indicator ends at once; progress
         * then shows per row through `pendingParcelsIds`.
         */
        override fun onRefreshedByUser() {
            filtersAdapter.collapse()
            parcelUpdatesInteractor.requestUpdateOfAll()
            notifyRefreshTerminated()
        }
    }
    // endregion

    // region business events
    override fun onUserLoggedId(profile: Profile) {
        if (mode == ParcelsListMode.PARCELS) {
            parcelUpdatesInteractor.requestUpdateOfAll()
        }
    }
    // endregion

    private fun syncList(onResult: () -> Unit = {}) {
        onSearchResult = onResult
        val context = requireSelectedFilter()
            .let { ParcelSearch.Context(mode, it) }
            .also { searchContextUpdates.onNextOnIo(it) }
    }

    private fun requireSelectedFilter() = selectedFilter.get()!!

    // region ad

    private var ad: NativeAd? = null

    private fun observeCourierUpdates() {
        execute(courierUpdatesInteractor.observe()) {
            onNext {
                updateIfPresents(ContentItem.ParcelItem(it))
            }
        }
    }

    /**
     * First checks local state, then the remote config flag; a load starts only if both allow it.
     */
    private fun tryToLoadAd() {
        execute(shouldReloadAd()) {
            setProgressBehavior(BaseViewModel.ProgressBehavior.Empty)
            onSuccess {
                if (it) loadAd()
            }
        }
    }

    /**
     * Uses only the first value of the config stream; a stream that completes empty ends as an
     * error.
     */
    private fun shouldReloadAd() = if (adLoadingImpossible()) {
        Single.just(false)
    } else {
        configsUpdates.nativeAdOnParcelListEnabled().firstOrError()
    }

    /**
     * Loading is impossible in archive mode, when no row is a parcel, or when the state is
     * Loading, FreshAd or Finalizing.
     */
    private fun adLoadingImpossible(): Boolean {
        val adCanBeShown = mode != ParcelsListMode.ARCHIVE && list.any { it is ContentItem.ParcelItem }
        return !adState.readyForNextAd || !adCanBeShown
    }

    /**
     * Loading is set before the request, so overlapping `tryToLoadAd` calls see the state as not
     * ready. On failure the state falls back to ViewedAd if an older ad is still held, or to
     * Initial if not.
     */
    private fun loadAd() {
        adState = AdState.Loading
        adLoaderBuilder.forNativeAd { ad -> processUnifiedAd(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    e("onAdFailedToLoad(), p0: $p0")
                    if (adState == AdState.Loading) {
                        adState = if (ad != null) AdState.ViewedAd else AdState.Initial
                    }
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * After finalizing, a late ad is destroyed at once. Otherwise the previous ad is destroyed
     * before being replaced, and a sync rebuilds the list with the new ad.
     */
    private fun processUnifiedAd(ad: NativeAd) {
        when (adState) {
            AdState.Finalizing -> ad.destroy()
            else -> {
                this.ad?.destroy()
                this.ad = ad
                adState = AdState.FreshAd
                syncList()
            }
        }
    }
    // endregion

    // region refresher
    private fun initRefresher() {
        if (mode == ParcelsListMode.PARCELS) {
            parcelUpdatesInteractor.requestUpdateAllIfOutdated()
            observePendingIds()
        } else if (mode == ParcelsListMode.ARCHIVE) {
            refresher.enabled.set(false)
        }
    }

    /**
     * Each emission replaces the set, re-runs the search and rebinds every row, so the `updating`
     * flags match.
     */
    private fun observePendingIds() {
        execute(parcelUpdatesInteractor.pendingIds()) {
            onNext {
                e("pending ids: $it")
                pendingParcelsIds = it
                syncList()
                invalidateItems()
            }
        }
    }
    // endregion

    // region private data managing mechanic
    private fun updateEdges() {
        adapter.run {
            if (itemCount > 1) {
                notifyItemChanged(0)
                notifyItemChanged(1)
                notifyItemChanged(itemCount - 2)
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    private fun archive(parcel: Parcel) {
        parcelInteractor.moveToArchive(parcel)
        events.notifyListeners { onParcelMovedToArchive(parcel) }
    }

    private fun restore(parcel: Parcel) {
        // The restore and its event run only inside the block passed to
        // `showRestrictionsAlertOrPerform`.
        restrictionsAlertsHelper.showRestrictionsAlertOrPerform(true) {
            parcelInteractor.restoreFromArchive(parcel)
            events.notifyListeners { onParcelRestored(parcel) }
        }
    }

    private fun delete(parcel: Parcel) {
        parcelInteractor.delete(parcel)
        events.notifyListeners { onParcelDeleted(parcel.id) }
    }

    /**
     * The archive count comes from storage's archived parcels. The filter counters come from the
     * parcels for the current mode, not from the filtered list.
     */
    private fun recalculateCounters() {
        archivedParcelsCount.set(storage.archivedParcels.size)
        filtersAdapter.recalculateCounters(storage.parcelsByMode(mode))
    }

    /**
     * Selects the All filter's index from the mode's filter list.
     */
    private fun resetFilterIfStorageParcelsListEmpty() {
        if (storage.parcels.isEmpty()) {
            filtersAdapter.selectedIndex = allFilters.indexOf(Parcel.Filter.All)
        }
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        finalizeAd()
    }

    /**
     * The held ad is destroyed and dropped. Finalizing then makes `readyForNextAd` false and
     * destroys any ad that arrives later.
     */
    private fun finalizeAd() {
        ad?.destroy()
        ad = null
        adState = AdState.Finalizing
    }

    /**
     * The filters come from the current mode. Changing the selection re-runs the search and
     * scrolls to the top.
     */
    inner class FiltersCountersAdapter : SimpleFiltersCountersAdapter<Parcel, Parcel.Filter>() {
        override val filterTitleId: KProperty1<Parcel.Filter, Int> = Parcel.Filter::titleId
        override val allFilters: List<Parcel.Filter> get() = this@ParcelsListViewModel.allFilters
        override fun onSelectedFilterChanged(newFilter: Parcel.Filter) {
            syncList { scrollToTop() }
        }
    }
}
