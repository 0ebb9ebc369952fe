/*
 * Marks one parcel as delivered after the user confirms, with the same shape as the other actions.
 * The stored parcelId is paired with a Facade in a strategy whose confirm calls
 * markParcelAsDelivered. The id alone is written to and read from a Parcel.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions

import android.os.Parcel
import android.os.Parcelable

import com.evviren.compose.commons.values.TextValue

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel

data class MarkAsDeliveredAction(private val parcelId: Long) : ActionToConfirm(), Parcelable {

    override fun toViewModelStrategy(facade: Facade): ConfirmationViewModel.Strategy =
        ConfirmationViewModelStrategyImpl(facade)

    /**
     * Private, unlike the other actions' strategies, so only toViewModelStrategy can create it.
     * Being inner, it captures parcelId.
     */
    private inner class ConfirmationViewModelStrategyImpl(private val facade: Facade) :
        ConfirmationViewModel.Strategy {

        // No icon is supplied here, while the delete and archive actions give a drawable.
        override val iconId: Nothing? = null

        override val shortName = TextValue.resId(R.string.confirm_label)

        override suspend fun title() = facade.parcelTitle(parcelId)

        // A fixed resource string; unlike the other actions, no facade lookup is made for the
        // description.
        override suspend fun description() =
            TextValue.resId(R.string.mark_as_delivered_confirm)

        override suspend fun confirm() =
            facade.markParcelAsDelivered(parcelId)

    }

    override fun describeContents() = 0

    /**
     * The single long written here must match the readLong in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(parcelId)
    }

    companion object CREATOR : Parcelable.Creator<MarkAsDeliveredAction> {
        override fun createFromParcel(parcel: Parcel): MarkAsDeliveredAction =
            MarkAsDeliveredAction(parcel.readLong())

        override fun newArray(size: Int): Array<MarkAsDeliveredAction?> = arrayOfNulls(size)
    }
}
