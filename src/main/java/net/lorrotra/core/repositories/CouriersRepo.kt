package net.lorrotra.core.repositories

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine

/**
 * The couriers of the older screens, read through the gateways of BaseEngine.
 */
@Singleton
class CouriersRepo @Inject constructor() : BaseEngine()
