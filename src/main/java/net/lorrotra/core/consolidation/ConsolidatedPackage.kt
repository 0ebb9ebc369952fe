/*
 * Pairs a package's track number with the track numbers consolidated into it.
 */
package net.lorrotra.core.consolidation

data class ConsolidatedPackage(
    val trackNumber: String,
    val consolidatedTrackNumbers: List<String>,
)
