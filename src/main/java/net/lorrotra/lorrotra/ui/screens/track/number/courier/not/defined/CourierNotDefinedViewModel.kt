/*
 * Holds the screen's track number and uses the app router either to open the courier picker or to
 * go back. Assisted injection supplies the params at runtime: the fragment asks Producer for a
 * ProviderFactory holding them, and that factory builds the view model through Factory.
 */
package net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import net.lorrotra.lorrotra.internal.impls.AbleToExit
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerMode

class CourierNotDefinedViewModel @AssistedInject constructor(
    @Assisted private val params: CourierNotDefinedParams,
    private val router: AppRouter,
) : ViewModel(), AbleToExit {

    val trackNumber: String get() = params.trackNumber

    /**
     * Opens the picker listing all couriers, in the mode for clarifying this new track number.
     */
    fun selectManually() {
        router.navigateTo(
            Screens.courierPicker(
                CourierPickerMode.AllCouriersToClarifyNewTrackNumber(
                    params.trackNumber
                )
            )
        )
    }

    override fun exit() {
        router.exit()
    }

    @AssistedFactory
    interface Factory {
        fun create(params: CourierNotDefinedParams): CourierNotDefinedViewModel
    }

    class ProviderFactory @AssistedInject constructor(
        @Assisted private val params: CourierNotDefinedParams,
        private val backing: Factory,
    ) : ViewModelProvider.Factory {
        @AssistedFactory
        interface Producer {
            fun create(params: CourierNotDefinedParams): ProviderFactory
        }

        /**
         * Always builds this view model with the stored params, whatever class is asked for;
         * Class.cast throws ClassCastException if modelClass is another type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(backing.create(params))!!
    }
}
