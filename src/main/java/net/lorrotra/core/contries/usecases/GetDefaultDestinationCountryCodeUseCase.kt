/*
 * One-shot suspend read of the default destination country's code.
 */
package net.lorrotra.core.contries.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.firstOrNull

@Singleton
class GetDefaultDestinationCountryCodeUseCase @Inject constructor(
    private val getDefaultDestinationCountry: GetDefaultDestinationCountryUseCase,
) {

    /**
     * Takes only the first emission; yields null if none arrives or that country is null.
     */
    suspend fun execute() = getDefaultDestinationCountry.execute().firstOrNull()?.code
}
