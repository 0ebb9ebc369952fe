/*
 * Deletes one parcel by id after the user confirms. toViewModelStrategy pairs the stored parcelId
 * with a Facade to build a strategy that gives the confirmation screen its icon, labels, title and
 * description, and runs the deletion in confirm. Only the id goes into a Parcel, so the action can
 * be recreated from one.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions

import android.os.Parcel
import android.os.Parcelable

import com.evviren.compose.commons.values.TextValue

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel

data class DeleteParcelAction(private val parcelId: Long) : ActionToConfirm(), Parcelable {

    override fun toViewModelStrategy(facade: Facade): ConfirmationViewModel.Strategy =
        ConfirmationViewModelStrategyImpl(facade)

    /**
     * Inner, so the strategy reads parcelId from the action that built it. The Facade comes in on
     * each toViewModelStrategy call, so the action itself holds only the id.
     */
    inner class ConfirmationViewModelStrategyImpl(private val facade: Facade) :
        ConfirmationViewModel.Strategy {

        override val iconId: Int = R.drawable.ic_remove_parcel

        override val shortName = TextValue.resId(R.string.delete_label)

        override suspend fun title() = facade.parcelTitle(parcelId)

        // Combines the delete label resource with the track number the facade looks up for
        // parcelId, fetched anew on each call.
        override suspend fun description() = TextValue.resIdPlusString(
            R.string.delete_parcel_label,
            facade.trackNumberById(parcelId)
        )

        override suspend fun confirm() = facade.deleteParcel(parcelId)
    }

    override fun describeContents() = 0

    /**
     * Writes only parcelId, and createFromParcel reads it back with readLong. A new field must be
     * written and read in the same order in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(parcelId)
    }

    companion object CREATOR : Parcelable.Creator<DeleteParcelAction> {
        override fun createFromParcel(parcel: Parcel): DeleteParcelAction =
            DeleteParcelAction(parcel.readLong())

        override fun newArray(size: Int): Array<DeleteParcelAction?> = arrayOfNulls(size)
    }

}
