/*
 * Provider that passes an existing list of additional track numbers through unchanged.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.other.track.numbers

data class ExtraTrackNumbers(val trackNumbers: List<String>) : OtherTrackNumbersProvider() {
    override fun getNumbers(): List<String> {
        return trackNumbers
    }

    /**
     * Replaces the data class's generated text with an "Extras" label.
     */
    override fun toString(): String {
        return "Extras(trackNumbers=$trackNumbers)"
    }
}
