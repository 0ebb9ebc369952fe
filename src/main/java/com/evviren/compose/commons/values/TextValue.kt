package com.evviren.compose.commons.values

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.StringRes

/**
 * Every subclass carries its own CREATOR, and createFromParcel must read fields in the same order
 * writeToParcel writes them.
 */
sealed class TextValue : Parcelable {

    /**
     * A [TextValue] that holds a [CharSequence] directly. Created by [TextValue.string] and [TextValue.optional]
     */
    private data class CharSequenceWrapper(val value: CharSequence) : TextValue() {
        override fun charSequenceValue(context: Context): CharSequence = value

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // TextUtils writes the CharSequence together with the spans it supports, and
            // CHAR_SEQUENCE_CREATOR below reads them back.
            TextUtils.writeToParcel(value, dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<CharSequenceWrapper> {
            override fun createFromParcel(parcel: Parcel): CharSequenceWrapper {
                val value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                return CharSequenceWrapper(value)
            }

            override fun newArray(size: Int): Array<CharSequenceWrapper?> = arrayOfNulls(size)
        }
    }

    /**
     * A [TextValue] where the [CharSequence] is got from a resources object with a key equal to [resId]
     */
    private data class ResId(@StringRes val resId: Int, val args: List<String> = emptyList()) : TextValue() {
        /**
         * args are applied as format arguments. With none, the resource text is returned as-is.
         */
        override fun charSequenceValue(context: Context): String = context.getString(resId, *args.toTypedArray())

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeStringList(args)
        }

        companion object CREATOR : Parcelable.Creator<ResId> {
            override fun createFromParcel(parcel: Parcel): ResId = ResId(
                resId = parcel.readInt(),
                args = parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<ResId?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A [TextValue] where the [CharSequence] is got from a resources object with a key equal to [resId] and then concatenating with the [string]
     */
    private data class ResIdPlusString(@StringRes val resId: Int, val string: String, val separator: String) : TextValue() {
        /**
         * The resource is not formatted here. With the default separator, resIdPlusString(r, "5")
         * gives the resource text, a space, then "5".
         */
        override fun charSequenceValue(context: Context): String = context.getString(resId) + separator + string

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
            dest.writeString(string)
            dest.writeString(separator)
        }

        companion object CREATOR : Parcelable.Creator<ResIdPlusString> {
            /**
             * Both strings were written from non-null properties, so the !! reads hold for parcels
             * written by this class.
             */
            override fun createFromParcel(parcel: Parcel): ResIdPlusString = ResIdPlusString(
                resId = parcel.readInt(),
                string = parcel.readString()!!,
                separator = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ResIdPlusString?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * toString() drops any spans the CharSequence had.
     */
    fun stringValue(context: Context): String = charSequenceValue(context).toString()

    @Deprecated(
        message = "This probably is a mistake. This method will not give the value of this TextValue",
        replaceWith = ReplaceWith("stringValue()")
    )
    /**
     * This stays the default object text rather than the resolved text, so use
     * stringValue(context) to get the text.
     */
    override fun toString(): String = super.toString()

    abstract fun charSequenceValue(context: Context): CharSequence

    companion object {

        /**
         * Creates a [TextValue] from the string resource defined by [resId], followed by [separator] and [string]
         */
        fun resIdPlusString(@StringRes resId: Int, string: String, separator: String = " "): TextValue = ResIdPlusString(resId, string, separator)

        /**
         * Creates a [TextValue] from the string resource defined by [resId], formatted with [args]
         */
        fun resId(@StringRes resId: Int, vararg args: String): TextValue = ResId(resId, args.toList())

        /**
         * Creates a [TextValue] holding [value]
         */
        fun string(value: String): TextValue = CharSequenceWrapper(value)

        /**
         * Creates a [TextValue] holding [value]. In case this value is `null` [defaultStringId] will be used to get the [CharSequence] from the resources
         */
        fun optional(value: CharSequence?, @StringRes defaultStringId: Int): TextValue = value?.let(::CharSequenceWrapper) ?: ResId(defaultStringId)
    }
}
