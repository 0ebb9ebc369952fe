/*
 * Lists the kinds of rows the parcel list screen can show.
 */
package net.lorrotra.lorrotra.parcel.list

internal enum class ContentType {
    SearchBox,
    FilterAndArchive,
    SelectableFiltersWithCounters,
    FreeParcelsLimit,
    AdBanner,
    ParcelItem,
}
