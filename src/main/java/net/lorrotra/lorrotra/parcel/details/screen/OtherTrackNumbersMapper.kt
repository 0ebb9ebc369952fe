/*
 * Turns the core OtherTrackNumbers variants into the matching screen provider. Extras becomes
 * ExtraTrackNumbers carrying its list, and Consolidation becomes ConsolidationTrackNumbers
 * carrying its single number.
 */
package net.lorrotra.lorrotra.parcel.details.screen

import net.lorrotra.core.track.numbers.OtherTrackNumbers
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.ConsolidationTrackNumbers
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.ExtraTrackNumbers
import net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers.OtherTrackNumbersProvider
import ua.com.selmelio.mapper.Mapper

object OtherTrackNumbersMapper : Mapper<OtherTrackNumbers, OtherTrackNumbersProvider>() {
    override fun OtherTrackNumbers.toTargetType(): OtherTrackNumbersProvider {
        // The when is the return value and has no else branch, so any new OtherTrackNumbers
        // subtype must get its own branch here before this compiles.
        return when (val original = this) {
            is OtherTrackNumbers.Extras -> ExtraTrackNumbers(trackNumbers = original.extraTrackNumbers)
            is OtherTrackNumbers.Consolidation -> ConsolidationTrackNumbers(consolidationTrackNumber = original.consolidationTrackNumber)
        }
    }
}
