/*
 * Stores the chosen language code, then asks for every parcel to be updated.
 */
package net.lorrotra.core.language

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.parcel.udates.entities.RequestToUpdateParcels
import net.lorrotra.core.parcel.udates.usecases.RequestParcelUpdateUseCase

@Singleton
class SetSelectedLanguageUseCase @Inject constructor(
    private val languagesRepository: LanguagesRepository,
    private val requestParcelUpdate: RequestParcelUpdateUseCase
) {
    suspend fun execute(selectedLanguageCode: String) {
        languagesRepository.setSelectedLanguageCode(selectedLanguageCode)
        // Runs only after the new code is stored; if storing throws, no update is requested.
        requestParcelUpdate.execute(RequestToUpdateParcels.All)
    }
}
