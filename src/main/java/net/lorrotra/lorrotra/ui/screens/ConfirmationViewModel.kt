/*
 * Backs the confirmation dialog. After init stores the parcel and the chosen action, the view
 * model builds the title and description from that action's lambdas. perform runs the action's
 * perform lambda, which calls one of the three operations below. Each operation changes parcel
 * data, notifies event listeners, then closes the screen through the router.
 */
package net.lorrotra.lorrotra.ui.screens

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.core.entities.Parcel
import net.lorrotra.core.entities.ParcelsEvents
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.interactors.ParcelInteractor
import net.lorrotra.lorrotra.ui.common.BaseViewModel

class ConfirmationViewModel @Inject constructor() : BaseViewModel() {
  // Members of the older base view model that today's BaseViewModel no longer has.
  @Inject lateinit var storage: LocalStorage
  @Inject lateinit var parcelInteractor: ParcelInteractor
  @Inject @field:ApplicationContext lateinit var appContext: Context

  fun getString(@StringRes id: Int, vararg args: Any): String = appContext.getString(id, *args)

  /**
   * This stays unset when init gets a null parcel, and reading it then throws.
   */
  lateinit var parcel: Parcel
  lateinit var action: ActionToConfirm

  /**
   * Lazy, so init must run before the first read; the text does not change after that.
   */
  val title: String by lazy { action.makeTitle(this) }
  val description: String by lazy { action.makeDescription(this) }

  val performing: ObservableBoolean = ObservableBoolean()

  fun init(parcel: Parcel?, action: ActionToConfirm) {
    parcel?.let { this.parcel = it }
    this.action = action
  }

  val actionName: Int
    get() = action.nameId

  fun perform() {
    action.perform(this)
  }

  fun dismiss() {
    router.exit()
  }

  fun moveToArchive() {
    parcelInteractor.moveToArchive(parcel)

    events.notifyListeners { onParcelMovedToArchive(parcel) }

    router.exit()
  }

  fun delete() {
    parcelInteractor.delete(parcel)
    events.notifyListeners { onParcelDeleted(parcel.id) }
    router.exit()
  }

  /**
   * Marks every archived track number as DELETED in the stored events before the archive is
   * emptied; reversing the order would record nothing. Duplicate track numbers collapse into one
   * through toSet.
   */
  fun clearArchive() {
    storage.apply {
      val parcelsEvents = parcelsEvents.withEvent(
        trackNumbers = archivedParcels.map { it.trackNumber }.toSet(),
        event = ParcelsEvents.Event.DELETED
      )
      // The local val shadows the storage property, so this. is needed to write the new events
      // back.
      this.parcelsEvents = parcelsEvents
      archivedParcels = emptyList()
    }

    events.notifyListeners { onParcelArchiveCleared() }

    router.exit()
  }
}
