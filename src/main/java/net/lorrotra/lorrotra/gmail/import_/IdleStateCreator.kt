/*
 * Recreates IdleState from a parcel by returning the one shared object after reading a single int.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Parcel
import android.os.Parcelable

internal class IdleStateCreator : Parcelable.Creator<IdleState> {
    override fun createFromParcel(source: Parcel) = IdleState.also { source.readInt() }

    override fun newArray(size: Int) = arrayOfNulls<IdleState>(size)
}
