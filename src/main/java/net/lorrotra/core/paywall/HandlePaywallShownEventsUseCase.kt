/*
 * Records app-open paywall displays by draining types from the shared buffer and saving a
 * timestamp and incremented counter to storage.
 */
package net.lorrotra.core.paywall

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.consumeEach

import org.joda.time.DateTime

import ua.com.selmelio.storage.value.get

@Singleton
class HandlePaywallShownEventsUseCase @Inject constructor(
    private val buffer: ShownPaywallsBuffer,
    private val paywallParamsStorage: PaywallParamsStorage,
) {
    suspend fun execute() {
        val paywallParams = paywallParamsStorage.params
        // Read once and kept in memory, so each update builds on the last local copy rather than
        // rereading storage.
        var params = paywallParams.get()

        // consumeEach suspends until the channel closes, so execute keeps running while the buffer
        // stays open.
        buffer.observe().consumeEach {
            when (it) {
                PaywallType.AppOpen -> {
                    // For example, a count of 2 becomes 3, stamped with the current time as an ISO
                    // string.
                    params = params.copy(
                        appStartPaywallShownAtIso = DateTime.now().toString(),
                        appStartPaywallShownTimes = params.appStartPaywallShownTimes + 1
                    )
                    paywallParamsStorage.params.set(params)
                }

                PaywallType.Onboarding,
                PaywallType.Other,
                PaywallType.Test -> {
                    //do nothing
                }
            }
        }
    }
}
