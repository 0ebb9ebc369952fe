/*
 * Holds the shared services a view model needs and keeps it registered with AppEvents from
 * injection until the view model is cleared. The injector must set the fields before it calls
 * bindToEvents.
 */
package net.lorrotra.lorrotra.ui.common

import androidx.annotation.AttrRes
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.AppEvents

/**
 * A view model of the data-binding screens: the app router and events are injected into its fields
 * after construction, and it hears the app events while it lives.
 */
abstract class BaseViewModel : ViewModel(), AppEvents.Listener {

    @Inject
    lateinit var facade: NetworkFacade

    @Inject
    lateinit var events: AppEvents

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var parcelStorage: ParcelStorage

    /**
     * Called by the injector once the fields are set; onCleared removes the listener again.
     */
    @Inject
    fun bindToEvents() {
        // Reads events, so it must run after the events field is set; before that the lateinit
        // read throws.
        events.addListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        // The counterpart of bindToEvents, so events no longer holds this view model as a listener
        // once it is cleared.
        events.removeListener(this)
    }

    /**
     * Resources for the older view models, which have no context: the colour a theme attribute names.
     */
    interface ResourcesProvider {
        fun colorAttr(@AttrRes attrId: Int): Int
    }
}
