package com.evviren.android.commons.values

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * An abstract representation of a text whose retrieval is postponed until a [Context] is
 * available. It can be a string resource, with or without arguments, or an already available
 * [CharSequence].
 *
 * It also extends [Parcelable], since every instance of this sealed class is Parcelable.
 */
sealed class TextValue : Parcelable {

    /**
     * Transform this TextValue into a CharSequence.
     * @param context Context to access string resources
     * @return Transformed text
     */
    abstract fun toCharSequence(context: Context): CharSequence

    companion object {
        /**
         * Creates an instance associated with the specified string resource with optional
         * arguments.
         */
        fun resId(@StringRes resId: Int, vararg args: String): TextValue {
            // The vararg array is copied into a List. Arguments are applied as format arguments
            // when the resource is resolved.
            return ResId(resId, args.toList())
        }

        fun resIdWithMutations(
            @StringRes resId: Int,
            block: ResIdWithMutations.Builder.() -> Unit,
        ): ResIdWithMutations {
            // The block runs once, here. The resulting list is handed to the instance as is.
            val builder = ResIdWithMutations.Builder(resId).apply(block)
            return ResIdWithMutations(resId, builder.mutations)
        }

        fun string(value: String): TextValue = CharSequenceWrapper(value)

        fun from(optionalText: CharSequence?, defaultStringId: Int): TextValue {
            // Only null triggers the resource fallback. An empty CharSequence is kept and renders
            // as empty text.
            return optionalText?.let { CharSequenceWrapper(it) } ?: ResId(defaultStringId)
        }
    }

    /**
     * Simple wrapper that holds a char sequence.
     */
    @Parcelize
    data class CharSequenceWrapper(val value: CharSequence) : TextValue() {
        override fun toCharSequence(context: Context): CharSequence {
            return value
        }
    }

    /**
     * String wrapper that holds a string resource with optional arguments.
     */
    @Parcelize
    data class ResId(
        @StringRes val resId: Int,
        val args: List<String> = emptyList(),
    ) : TextValue() {
        override fun toCharSequence(context: Context): String {
            return context.getString(resId, *args.toTypedArray())
        }
    }

    /**
     * Simple wrapper that holds a string resource and a string.
     */
    @Parcelize
    data class ResIdPlusString(
        @StringRes val resId: Int,
        val string: String,
        val separator: String = " ",
    ) : TextValue() {
        override fun toCharSequence(context: Context): String {
            val resString = context.getString(resId)
            // The separator is added even when string is empty, so "" still yields a trailing
            // separator.
            return resString + separator + string
        }
    }

    /**
     * String wrapper that holds a string resource with mutators.
     */
    @Parcelize
    data class ResIdWithMutations(
        @StringRes
        val resId: Int,
        val mutations: List<Mutation>,
    ) : TextValue() {

        /**
         * Extends Parcelable so the mutations list can be parcelled with the enclosing value.
         */
        interface Mutation : Parcelable {
            fun transform(string: String): String
        }

        @Parcelize
        data class Replace(val old: String, val new: String) : Mutation {
            override fun transform(string: String): String {
                // Replaces every occurrence, case-sensitively.
                return string.replace(old, new)
            }
        }

        @Parcelize
        data object Capitalize : Mutation {
            override fun transform(string: String): String {
                // Only the first character changes. An empty string passes through unchanged.
                return string.replaceFirstChar { it.titlecase() }
            }
        }

        override fun toCharSequence(context: Context): CharSequence {
            var string = context.getString(resId)
            // Mutations run in list order, each on the previous result. Order matters: for
            // "apple", replace("a", "b") then capitalize gives "Bpple", but capitalize first gives
            // "Apple".
            for (mutation in mutations) {
                string = mutation.transform(string)
            }
            return string
        }

        class Builder(private val resId: Int) {
            internal val mutations = mutableListOf<Mutation>()
            fun replace(old: String, new: String) {
                mutations.add(Replace(old, new))
            }
            fun capitalize() {
                mutations.add(Capitalize)
            }
        }
    }
}
