/*
 * Keeps app-start paywall statistics up to date. It loads the saved params once, then consumes the
 * shared buffer, and on each AppOpen event stores the current time and an incremented count.
 */
package net.lorrotra.core.unpaid.feautres.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.consumeEach
import net.lorrotra.core.unpaid.feautres.buffers.ShownPaywallsBuffer
import net.lorrotra.core.unpaid.feautres.entities.PaywallType
import net.lorrotra.core.unpaid.feautres.storages.PaywallParamsStorage
import org.joda.time.DateTime
import ua.com.selmelio.storage.value.get

@Singleton
class InitializeHandlingPaywallShownEventsUseCase @Inject constructor(
    private val buffer: ShownPaywallsBuffer,
    private val paywallParamsStorage: PaywallParamsStorage,
) {
    suspend fun execute() {
        // The params are read once and kept locally, so each update builds on the previous one.
        var paywallParams = paywallParamsStorage.params.get()

        // This call suspends for as long as the channel stays open, handling events one at a time.
        buffer.observe().consumeEach { type ->
            when (type) {
                PaywallType.AppOpen -> {
                    // For example, a count of 2 becomes 3, and the timestamp is Joda's ISO-8601
                    // text for now.
                    paywallParams = paywallParams.copy(
                        appStartPaywallShownAtIso = DateTime.now().toString(),
                        appStartPaywallShownTimes = paywallParams.appStartPaywallShownTimes + 1
                    )
                    paywallParamsStorage.params.set(paywallParams)
                }

                PaywallType.Onboarding, PaywallType.Other, PaywallType.Test -> {
                    // Do nothing
                }
            }
        }
    }
}
