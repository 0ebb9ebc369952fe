package net.lorrotra.core.interactors

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.BaseEngine
import net.lorrotra.core.gateways.ConfigsUpdates

/**
 * Remote configs of the app for the older screens.
 */
@Singleton
class ConfigsInteractor @Inject constructor(
    val configsUpdates: ConfigsUpdates,
) : BaseEngine()
