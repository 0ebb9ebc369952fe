/*
 * Confirmation action that empties the parcel archive. As a data object it holds no state to
 * parcel, and its strategy shows the delete icon and label with a fixed question title and no
 * description. On confirm it only calls the facade's clearArchive.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions

import android.os.Parcelable
import com.evviren.compose.commons.values.TextValue
import kotlinx.parcelize.Parcelize
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel

@Parcelize
data object ClearParcelArchiveAction : ActionToConfirm(), Parcelable {

	override fun toViewModelStrategy(facade: ActionToConfirm.Facade): ConfirmationViewModel.Strategy =
		ConfirmationViewModelStrategyImpl(facade)

	private class ConfirmationViewModelStrategyImpl(private val facade: ActionToConfirm.Facade) :
		ConfirmationViewModel.Strategy {

		override val iconId = R.drawable.ic_remove_parcel
		override val shortName = TextValue.resId(R.string.delete_label)
		override suspend fun title() = TextValue.resId(R.string.remove_all_parcels_question)
		// With no description, the view model's description flow keeps its initial null.
		override suspend fun description(): TextValue? = null
		override suspend fun confirm() {
			facade.clearArchive()
		}
	}
}
