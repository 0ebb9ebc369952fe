/*
 * Loads the ad configs from the server once per process, for ConfigsUpdates to observe.
 */
package net.lorrotra.core.gateways

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.configs.ad.AdConfigs

@Singleton
class ConfigsPreloader @Inject constructor() : Preloader<AdConfigs>() {
    override suspend fun load(): AdConfigs = networkFacade.adConfigs()
}
