/*
 * Other track numbers for a parcel: either one consolidation number or a list of extra numbers.
 */
package net.lorrotra.core.track.numbers

sealed class OtherTrackNumbers {
	data class Consolidation(
		val consolidationTrackNumber: String,
	) : OtherTrackNumbers()
	
	data class Extras(
		val extraTrackNumbers: List<String>
	) : OtherTrackNumbers()
}
