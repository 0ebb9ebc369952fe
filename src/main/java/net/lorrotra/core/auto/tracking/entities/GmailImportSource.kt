/*
 * An ImportSource that is also an AutoTrackingOption, adding a searchString.
 */
package net.lorrotra.core.auto.tracking.entities

class GmailImportSource(
    override val id: Long,
    override val title: String,
    override val logoUrl: String,
    val searchString: String
) : ImportSource, AutoTrackingOption
