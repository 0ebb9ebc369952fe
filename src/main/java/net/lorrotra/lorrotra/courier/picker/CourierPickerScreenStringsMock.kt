/*
 * Implements CourierPickerScreenStrings as a singleton with fixed English literals.
 */
package net.lorrotra.lorrotra.courier.picker

object CourierPickerScreenStringsMock : CourierPickerScreenStrings {
    override val searching = "Searching…"
    /**
     * The \n sequences split this message across three lines when it is shown as is.
     */
    override val manyServicesDetected = "Failed to determine carrier.\nYour number may belong to one of these\nservices"
    override val determineAutomatically: String = "Determine automatically"
    override val allServices: String = "All services"
    override val carriers: String = "Carriers"
    override val noResultsFound: String = "No results found..."
}
