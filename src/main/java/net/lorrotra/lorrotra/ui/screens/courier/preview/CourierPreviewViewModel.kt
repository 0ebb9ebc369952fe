/*
 * Loads the preview for one courier-defined track number, fills a description field and
 * extra-field view models from it, then submits them to track the parcel. Creating the view model
 * starts loadPreview. A successful load sets courierPreview, the description text and
 * extraFieldViewModels, and loadings is handed over as the progress holder. attemptToComplete
 * either reloads after a failed load or collects the field values and runs tracking. Its result,
 * like changeDelivery's, goes through a one-slot event channel that the screen drains with
 * receiveEvent. Instances are built by assisted injection through Factory and ProviderFactory.
 */
package net.lorrotra.lorrotra.ui.screens.courier.preview

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import net.lorrotra.core.courier.CourierPreview
import net.lorrotra.core.courier.GetCourierPreviewUseCase
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.core.parcel.TrackParcelUseCase
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.utils.execute

class CourierPreviewViewModel @AssistedInject constructor(
    @Assisted val info: TrackNumberInfo.CourierDefined,
    private val router: AppRouter,
    private val coroutinesUtil: ViewModelCoroutinesUtil,
    private val trackParcel: TrackParcelUseCase,
    private val getCourierPreview: GetCourierPreviewUseCase,
) : ViewModel() {

    /**
     * Stays null until the first load succeeds.
     */
    val courierPreview: MutableStateFlow<CourierPreview?> = MutableStateFlow(null)
    /**
     * Null until a load succeeds; attemptToComplete uses that null, together with loadings, to
     * tell a failed load from one still running.
     */
    val extraFieldViewModels: MutableStateFlow<ExtraFieldViewModels?> = MutableStateFlow(null)
    /**
     * initPreview overwrites this value with the preview's description, so text typed before the
     * load finishes is replaced.
     */
    val description = FieldViewModel(
        hintHolder = FieldViewModel.HintHolder.ByResourceId(R.string.parcel_description),
        inputType = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        singleLine = false,
        imeOptions = EditorInfo.IME_ACTION_DONE,
    )

    val trackNumber: String = info.trackNumber
    val tracking = ObservableBoolean() // true while the parcel is being tracked

    /**
     * One slot with DROP_OLDEST means trySend never waits or fails for lack of room. If the screen
     * has not received yet, a newer event replaces the older one; an unread
     * ChangeCourierOptionSelected followed by ParcelTracked leaves only ParcelTracked.
     */
    private val event = Channel<Event>(1, BufferOverflow.DROP_OLDEST)

    private val courierId: Long = info.courierId

    /**
     * Read by attemptToComplete: zero with no extra fields means no load is running and the last
     * one failed.
     */
    val loadings = ObservableInt()

    init {
        loadPreview()
    }

    /**
     * Each call starts a fresh load; only a successful result reaches initPreview.
     */
    private fun loadPreview() = coroutinesUtil.execute(
        viewModelScope,
        action = ::getCourierPreview,
        onSuccess = ::initPreview,
        progress = loadings,
    )

    private suspend fun getCourierPreview(): CourierPreview {
        val params = GetCourierPreviewUseCase.Params(
            courierId = courierId,
            trackNumber = trackNumber,
        )
        return getCourierPreview.execute(params)
    }

    /**
     * extraFieldViewModels is set last, so an attemptToComplete waiting on it resumes only after
     * the description is filled. Each call builds new field view models, dropping earlier
     * selections.
     */
    private fun initPreview(preview: CourierPreview) {
        this.courierPreview.value = preview
        description.value = preview.description
        extraFieldViewModels.value = ExtraFieldViewModels(router, preview.extraFields)
    }

    /**
     * Suspends until an event is queued; the screen must call it again for each following event.
     */
    suspend fun receiveEvent() = event.receive()

    /**
     * Completing before the preview loads waits on filterNotNull().first() rather than sending no
     * extra fields. After a failed load nothing is loading, so the preview is loaded again instead,
     * and the user completes once its fields show.
     */
    fun attemptToComplete() = if (extraFieldViewModels.value == null && loadings.get() == 0) {
        loadPreview()
    } else coroutinesUtil.execute(viewModelScope,
        action = {
            val params = TrackParcelUseCase.Params(
                trackNumber = trackNumber,
                courierId = courierId,
                description = description.value,
                extraFieldsValues = extraFieldViewModels.filterNotNull().first().keyValues(),
            )
            trackParcel.execute(params)
        },
        progress = tracking,
        onSuccess = { event.trySend(it.toEvent()) },
    )

    /**
     * Maps the tracking result onto the screen event, keeping both ids.
     */
    private fun TrackParcelUseCase.Result.toEvent() = Event.ParcelTracked(parcelId, idOfDeletedParcel)

    fun changeDelivery() {
        event.trySend(Event.ChangeCourierOptionSelected(info))
    }

    sealed class Event {
        data class ChangeCourierOptionSelected(
            val info: TrackNumberInfo.CourierDefined,
        ) : Event()

        data class ParcelTracked(
            val parcelId: Long,
            val idOfDeletedParcel: Long?,
        ) : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(info: TrackNumberInfo.CourierDefined): CourierPreviewViewModel
    }

    /**
     * Lets ViewModelProvider build the view model with its assisted info by delegating to the
     * assisted Factory.
     */
    class ProviderFactory @AssistedInject constructor(
        @Assisted private val info: TrackNumberInfo.CourierDefined,
        private val backing: Factory,
    ) : ViewModelProvider.Factory {
        @AssistedFactory
        interface Producer {
            fun create(info: TrackNumberInfo.CourierDefined): ProviderFactory
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Class.cast throws when the requested class is not compatible with
            // CourierPreviewViewModel; the view model is built for any modelClass passed.
            return modelClass.cast(backing.create(info))!!
        }
    }
}
