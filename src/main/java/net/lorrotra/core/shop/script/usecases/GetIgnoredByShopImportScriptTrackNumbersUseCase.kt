/*
 * Loads the track numbers already imported for a shop and strips each one down to letters, digits
 * and hyphens.
 */
package net.lorrotra.core.shop.script.usecases

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.gateways.LocalStorage
import net.lorrotra.core.gateways.alreadyImportedTrackNumbers

@Singleton
class GetIgnoredByShopImportScriptTrackNumbersUseCase @Inject constructor(
    private val localStorage: LocalStorage,
) {
    /**
     * Characters are dropped, not rejected: "AB 12/3-X" becomes "AB123-X"; order and duplicates
     * are kept, and Unicode letters count as letters.
     */
    fun execute(shopId: Long): List<String> {
        return localStorage
            .alreadyImportedTrackNumbers(shopId)
            .map { trackNumbers -> trackNumbers.filter { it.isLetterOrDigit() || it == '-' } }
    }
}
