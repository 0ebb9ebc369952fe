/*
 * Fetches the import source list from the network once per instance, retrying through
 * ErrorHandlingUtil, and shares the result as a StateFlow. Loading starts as soon as the singleton
 * is created, on an IO scope that nothing here cancels, so calling execute does not start or
 * repeat the load.
 */
package net.lorrotra.core.auto.tracking.usecases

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
import net.lorrotra.core.auto.tracking.entities.ImportSource
import net.lorrotra.core.gateways.NetworkFacade
import net.lorrotra.core.internal.ErrorHandlingUtil

@Singleton
class GetImportSourcesUseCase @Inject constructor(
    private val networkFacade: NetworkFacade,
    private val errorHandlingUtil: ErrorHandlingUtil
) {

    // Loaded once, eagerly; stays null until the first successful load.
    private val importSources: StateFlow<List<ImportSource>?> =
        flow { emit(value = importSources()) }
            .stateIn(
                CoroutineScope(Dispatchers.IO),
                SharingStarted.Eagerly,
                null
            )

    private suspend fun importSources(): List<ImportSource> {
        return errorHandlingUtil.repeatedAttempts {
            networkFacade.importSources()
        }
    }

    /**
     * Suspends collectors until the load succeeds; after that, new collectors get the cached list
     * at once.
     */
    fun execute(): Flow<List<ImportSource>> {
        return importSources.filterNotNull()
    }
}
