/*
 * Exposes the default destination country's name as a flow.
 */
package net.lorrotra.core.contries.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ObserveDefaultDestinationCountryNameUseCase @Inject constructor(
    private val getDefaultDestinationCountry: GetDefaultDestinationCountryUseCase,
) {

    /**
     * Re-emits on each upstream change, giving null whenever no country resolves.
     */
    fun execute(): Flow<String?> = getDefaultDestinationCountry.execute().map { it?.name }
}
