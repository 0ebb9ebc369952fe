/*
 * Checks that the whole text is 5 to 24 ASCII letters, digits or hyphens, so "AB-12" passes and
 * "AB 12" fails.
 */
package net.lorrotra.core.track.numbers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsValidTrackNumberUseCase @Inject constructor() {

    fun execute(text: String): Boolean {
        return Regex("^[a-zA-Z0-9\\-]{5,24}$").matches(text)
    }
}
