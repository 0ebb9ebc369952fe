/*
 * Wraps one consolidation track number as a single-item provider, labelled "Consolidation" when
 * printed.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers

data class ConsolidationTrackNumbers(val consolidationTrackNumber: String) : OtherTrackNumbersProvider() {
    /**
     * Built once at construction, so getNumbers returns the same one-element list on every call.
     */
    private val trackNumbers = listOf(consolidationTrackNumber)

    override fun getNumbers(): List<String> {
        return trackNumbers
    }

    override fun toString(): String {
        return "Consolidation(consolidationTrackNumber=$consolidationTrackNumber)"
    }
}
