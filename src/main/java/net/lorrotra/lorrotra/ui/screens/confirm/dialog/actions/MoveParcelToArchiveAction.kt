/*
 * Moves one parcel to the archive after the user confirms. toViewModelStrategy binds the stored
 * parcelId to a Facade, and the resulting strategy supplies icon, labels, title and a description
 * built from the parcel's track number. confirm calls moveParcelToArchive. The action is rebuilt
 * from a Parcel that holds just the id.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions

import android.os.Parcel
import android.os.Parcelable

import com.evviren.compose.commons.values.TextValue

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel

data class MoveParcelToArchiveAction(private val parcelId: Long) : ActionToConfirm(), Parcelable {

    override fun toViewModelStrategy(facade: Facade): ConfirmationViewModel.Strategy =
        ConfirmationViewModelStrategyImpl(facade)

    /**
     * Inner, so parcelId comes from the enclosing action; each call of toViewModelStrategy creates
     * a fresh instance around the given facade.
     */
    inner class ConfirmationViewModelStrategyImpl(private val facade: Facade) :
        ConfirmationViewModel.Strategy {

        override val iconId: Int = R.drawable.ic_remove_parcel

        override val shortName = TextValue.resId(R.string.move_label)

        override suspend fun title() = facade.parcelTitle(parcelId)

        // The template resource gets the track number for parcelId as an argument, looked up
        // through the facade on every call.
        override suspend fun description() = TextValue.resId(
            R.string.move_parcel_to_archive_template, facade.trackNumberById(parcelId)
        )

        override suspend fun confirm() = facade.moveParcelToArchive(parcelId)
    }

    override fun describeContents() = 0

    /**
     * Only parcelId is written; createFromParcel reads that one long back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(parcelId)
    }

    companion object CREATOR : Parcelable.Creator<MoveParcelToArchiveAction> {
        override fun createFromParcel(parcel: Parcel): MoveParcelToArchiveAction =
            MoveParcelToArchiveAction(parcel.readLong())

        override fun newArray(size: Int): Array<MoveParcelToArchiveAction?> = arrayOfNulls(size)
    }

}
