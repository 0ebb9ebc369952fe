package net.lorrotra.core.interactors

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.gateways.ShopPositionsGateway
import net.lorrotra.core.gateways.ShopsPreloader

/**
 * The shops parcels can be imported from, for the older screens.
 */
@Singleton
class ShopsInteractor @Inject constructor(
    val shopsPreloader: ShopsPreloader,
    val shopPositionsGateway: ShopPositionsGateway,
) : BaseEngine()
