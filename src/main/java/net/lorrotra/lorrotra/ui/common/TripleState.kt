/*
 * Tells an unfinished load apart from a finished one that found nothing.
 */
package net.lorrotra.lorrotra.ui.common

/**
 * A value that is still loading, loaded, or loaded as absent.
 */
sealed class TripleState<T> {
    /**
     * Loading and Empty are plain classes, so two instances are never equal; Value is a data class
     * and compares its value.
     */
    class Loading<T> : TripleState<T>()

    data class Value<T>(val value: T) : TripleState<T>()

    class Empty<T> : TripleState<T>()

    companion object {
        /**
         * wrap(null) gives Empty and wrap(x) gives Value(x); it never yields Loading.
         */
        fun <T> wrap(value: T?): TripleState<T> = if (value == null) Empty() else Value(value)

        /**
         * The loaded value, or null while loading, when absent or for no state.
         */
        @JvmStatic
        fun <T> unwrap(state: TripleState<T>?): T? = (state as? Value<T>)?.value
    }
}
