package com.evviren.android.commons.values

/**
 * An utility class to use colors in contexts without defining the actual usage of the color.
 */
sealed interface ColorValue {

    data class ResId(val resId: Int) : ColorValue

    companion object {
        /**
         * JvmStatic lets Java callers write ColorValue.resId(id) instead of going through
         * Companion.
         */
        @JvmStatic
        fun resId(resId: Int): ColorValue = ResId(resId)
    }

    data class Code(val code: Int) : ColorValue
}
