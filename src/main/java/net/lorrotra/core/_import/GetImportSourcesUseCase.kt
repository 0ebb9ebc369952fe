/*
 * Fetches import sources from the network once per instance and shares the result as a state flow,
 * hiding the initial null from callers.
 */
package net.lorrotra.core._import

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.lorrotra.core.gateways.NetworkFacade

@Singleton
class GetImportSourcesUseCase @Inject constructor(
    private val networkFacade: NetworkFacade
) {

    /**
     * Lazy, so the eager collection on the IO scope starts at the first execute call. The fetched
     * list is then held and not fetched again.
     */
    private val importSources: StateFlow<List<ImportSource>?> by lazy {
        flow {
            emit(networkFacade.importSources())
        }.stateIn(
            scope = CoroutineScope(Dispatchers.IO),
            started = SharingStarted.Eagerly,
            initialValue = null,
        )
    }

    fun execute(): Flow<List<ImportSource>> {
        return importSources.filterNotNull()
    }

}
