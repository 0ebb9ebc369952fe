/*
 * Records one showing of the sale popup by bumping the shared singleton impressions counter.
 */
package net.lorrotra.core.smarty.sale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotifySmartySalePopupShownUseCase @Inject constructor(
    private val counter: SmartySalePopupImpressionsCounter,
) {
    fun execute() {
        counter.notifyPopupShown()
    }
}
