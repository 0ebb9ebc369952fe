package net.lorrotra.core.gateways

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine

/**
 * Where the shops stand in the list of import sources.
 */
@Singleton
class ShopPositionsGateway @Inject constructor() : BaseEngine()
