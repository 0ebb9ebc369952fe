/*
 * Loads the import sources from the server once per process; ShopsInteractor hands this preloader
 * to the older screens.
 */
package net.lorrotra.core.gateways

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core._import.ImportSource

/**
 * The shops and other sources parcels can be imported from.
 */
@Singleton
class ShopsPreloader @Inject constructor() : Preloader<List<ImportSource>>() {
    override suspend fun load(): List<ImportSource> = networkFacade.importSources()
}
