/*
 * Represents display text either as a string resource id or as a literal CharSequence, and makes
 * both cases Parcelable. Each case writes and reads its own payload through its own CREATOR. The
 * parcel carries no marker for which case it holds, so it must be read back with the CREATOR of
 * the subtype that wrote it. from picks the case from a nullable text.
 */
package ua.com.selmelio.android.commons.values

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

sealed class TextValue : Parcelable {

    class ResId(val resId: Int) : TextValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
        }

        companion object CREATOR : Parcelable.Creator<ResId> {

            override fun createFromParcel(parcel: Parcel): ResId = ResId(parcel.readInt())

            override fun newArray(size: Int): Array<ResId?> = arrayOfNulls(size)
        }
    }

    class CharSequenceWrapper(
        val value: CharSequence
    ) : TextValue() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // TextUtils writes the spans of the CharSequence as well as its characters, so styled
            // text survives the parcel round trip.
            TextUtils.writeToParcel(value, dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<CharSequenceWrapper> {

            override fun createFromParcel(parcel: Parcel): CharSequenceWrapper = CharSequenceWrapper(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<CharSequenceWrapper?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Only null falls back, so from(null, id) gives ResId(id), while any non-null text, even
         * an empty one, is wrapped as is.
         */
        fun from(optionalText: CharSequence?, defaultStringId: Int): TextValue = if (optionalText != null) {
            CharSequenceWrapper(optionalText)
        } else {
            ResId(defaultStringId)
        }
    }
}
