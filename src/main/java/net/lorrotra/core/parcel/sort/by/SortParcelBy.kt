/*
 * Lists the three keys a parcel list can be sorted by.
 */
package net.lorrotra.core.parcel.sort.by

enum class SortParcelBy {
    StartedTrackingAtDate, LastStatusDate, Title
}
