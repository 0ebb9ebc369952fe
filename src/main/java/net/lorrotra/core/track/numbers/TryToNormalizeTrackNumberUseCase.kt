/*
 * Trims surrounding whitespace, then returns the trimmed number only if it passes validation,
 * otherwise null, so " AB-12 " becomes "AB-12".
 */
package net.lorrotra.core.track.numbers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TryToNormalizeTrackNumberUseCase @Inject constructor(
	private val isValidTrackNumberUseCase: IsValidTrackNumberUseCase
) {
	fun execute(trackNumber: String): String? {
		val normalized = trackNumber.trim()
		return normalized.takeIf(isValidTrackNumberUseCase::execute)
	}
}
