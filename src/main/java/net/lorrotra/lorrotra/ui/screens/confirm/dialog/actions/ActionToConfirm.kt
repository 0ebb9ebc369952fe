/*
 * Sealed base for Parcelable actions that the confirmation dialog can run, so an action can be
 * stored in a Bundle. Each action builds its ConfirmationViewModel.Strategy from the singleton
 * Facade, which gathers the parcel use cases and router calls behind one injected object.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions

import android.os.Parcelable
import com.evviren.compose.commons.values.TextValue
import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.parcel.DeleteParcelsUseCase
import net.lorrotra.core.parcel.GetParcelTitleUseCase
import net.lorrotra.core.parcel.GetTrackNumberByIdUseCase
import net.lorrotra.core.parcel.MarkParcelAsDeliveredUseCase
import net.lorrotra.core.parcel.item.MoveParcelToArchiveUseCase
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmationViewModel

sealed class ActionToConfirm : Parcelable {

	/**
	 * Each subclass builds its own strategy here, keeping only the Facade it is given.
	 */
	abstract fun toViewModelStrategy(facade: Facade): ConfirmationViewModel.Strategy

	@Singleton
	class Facade @Inject constructor(
		private val router: AppRouter,
		private val getParcelTitle: GetParcelTitleUseCase,
		private val getTrackNumberById: GetTrackNumberByIdUseCase,
		private val deleteParcels: DeleteParcelsUseCase,
		private val moveParcelToArchive: MoveParcelToArchiveUseCase,
		private val markParcelAsDelivered: MarkParcelAsDeliveredUseCase,
	) : AbleToExit {

		/**
		 * A null title from the use case becomes an empty string, so the returned TextValue is
		 * never built from null.
		 */
		suspend fun parcelTitle(parcelId: Long): TextValue = getParcelTitle.execute(parcelId).run {
			TextValue.string(orEmpty())
		}

		suspend fun markParcelAsDelivered(parcelId: Long) {
			markParcelAsDelivered.execute(parcelId)
		}

		/**
		 * A missing track number is returned as an empty string instead of null.
		 */
		suspend fun trackNumberById(parcelId: Long): String =
			getTrackNumberById.execute(parcelId) ?: ""

		suspend fun deleteParcel(parcelId: Long) {
			// One delete use case serves both single-parcel deletion and clearing the archive; the
			// Criteria value selects which parcels go.
			deleteParcels.execute(DeleteParcelsUseCase.Criteria.ById(parcelId))
		}

		suspend fun clearArchive() {
			deleteParcels.execute(DeleteParcelsUseCase.Criteria.Archived)
		}

		suspend fun moveParcelToArchive(parcelId: Long) {
			moveParcelToArchive.execute(parcelId)
		}

		fun finishChain() {
			router.finishChain()
		}

		override fun exit() {
			router.exit()
		}
	}
}
