/*
 * Wraps a message id as a Parcelable, writing only the id string.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Parcel
import android.os.Parcelable

data class MessageKey(val id: String) : GmailImportParcelable() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(id)

    companion object {
        // JvmField exposes CREATOR as the static field Android reads.
        @JvmField
        val CREATOR: Parcelable.Creator<MessageKey> = MessageKeyCreator()
    }
}
