/*
 * Reads a MessageKey back from its id string; a null string throws NullPointerException through
 * the !! assertion.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Parcel
import android.os.Parcelable

internal class MessageKeyCreator : Parcelable.Creator<MessageKey> {
    override fun createFromParcel(source: Parcel) = MessageKey(source.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<MessageKey>(size)
}
