/*
 * Shares five gateway fields with subclasses as lateinit properties. Reading one before
 * BaseEngine_MembersInjector has set it throws UninitializedPropertyAccessException.
 */
package net.lorrotra.core

import javax.inject.Inject
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.gateways.ParcelStorage

/**
 * Base of the older interactors and preloaders: the gateways they share are injected into fields
 * after construction, so a constructor must not read them.
 */
abstract class BaseEngine {

    @Inject
    lateinit var loggingUtil: ErrorLoggingUtil

    @Inject
    lateinit var appMeta: AppMeta

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var networkFacade: NetworkFacade

    @Inject
    lateinit var parcelStorage: ParcelStorage
}
