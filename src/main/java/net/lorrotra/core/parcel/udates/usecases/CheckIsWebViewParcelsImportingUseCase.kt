/*
 * Exposes the buffer's web-view parcel import flag as a Boolean state flow that callers can
 * observe.
 */
package net.lorrotra.core.parcel.udates.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow
import net.lorrotra.core.parcel.udates.ParcelsToUpdateBuffer

@Singleton
class CheckIsWebViewParcelsImportingUseCase @Inject constructor(
    private val buffer: ParcelsToUpdateBuffer
) {
    /**
     * Reads the flow from the shared buffer.
     */
    fun execute(): StateFlow<Boolean> = buffer.webViewParcelsImporting
}
