/*
 * Declares every text the courier picker screen needs, one string property each.
 */
package net.lorrotra.lorrotra.courier.picker

interface CourierPickerScreenStrings {
    val searching: String
    val manyServicesDetected: String
    val determineAutomatically: String
    val allServices: String
    val carriers: String
    val noResultsFound: String
}
