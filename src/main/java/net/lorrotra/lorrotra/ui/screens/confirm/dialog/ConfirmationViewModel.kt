/*
 * Drives a confirmation dialog whose icon, texts and action all come from the Strategy supplied at
 * creation. Icon and short name are read straight from the strategy, while title and description
 * are fetched once in the background into state flows. confirm() runs the strategy's action
 * through the coroutines helper and leaves through the router as its success callback.
 * ProviderFactory wraps the assisted Factory so a Strategy can reach the view model through
 * ViewModelProvider.
 */
package net.lorrotra.lorrotra.ui.screens.confirm.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import com.evviren.compose.commons.values.TextValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter

class ConfirmationViewModel @AssistedInject constructor(
	@Assisted val strategy: Strategy,
	private val router: AppRouter,
	private val coroutinesUtil: ViewModelCoroutinesUtil
) : ViewModel(), AbleToExit {

	val iconId: Int? get() = strategy.iconId
	val shortName: TextValue get() = strategy.shortName

	val title = MutableStateFlow<TextValue?>(null)
	val description = MutableStateFlow<TextValue?>(null)
	/**
	 * Given to the coroutines helper as its loadings state on every confirm() call; starts at 0.
	 */
	val loadings = MutableStateFlow(0)

	init {
		// Texts are loaded in the background once the dialog is created
		viewModelScope.launch(Dispatchers.IO) {
			// Both texts load in one coroutine, so the description is requested only after the
			// title returns; either flow stays null if the strategy returns null.
			title.value = strategy.title()
			description.value = strategy.description()
		}
	}

	fun confirm() {
		// router.exit is passed only as onSuccess, unlike exit(), which leaves at once without
		// running the action.
		coroutinesUtil.execute(
			viewModelScope,
			action = {
				strategy.confirm()
			},
			onSuccess = {
				router.exit()
			},
			loadings = loadings
		)
	}

	override fun exit() {
		router.exit()
	}

	@AssistedFactory
	interface Factory {
		fun create(strategy: Strategy): ConfirmationViewModel
	}

	class ProviderFactory @AssistedInject constructor(
		@Assisted private val strategy: Strategy,
		private val backing: Factory
	) : ViewModelProvider.Factory {
		/**
		 * modelClass is used only for the cast, which throws if the requested class cannot hold a
		 * ConfirmationViewModel.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T =
			modelClass.cast(backing.create(strategy))!!

		@AssistedFactory
		interface Producer {
			fun create(action: Strategy): ProviderFactory
		}
	}

	interface Strategy {

		val iconId: Int?
		val shortName: TextValue

		suspend fun title(): TextValue?
		suspend fun description(): TextValue?
		suspend fun confirm()
	}
}
