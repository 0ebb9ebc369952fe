/*
 * Carries a TrackNumberInfo as one GmailImportContentBase subtype.
 */
package net.lorrotra.lorrotra.gmail.import_

import net.lorrotra.core.parcel.TrackNumberInfo

data class InfoOfCopiedTrackNumberLoaded(val info: TrackNumberInfo) : GmailImportContentBase()
