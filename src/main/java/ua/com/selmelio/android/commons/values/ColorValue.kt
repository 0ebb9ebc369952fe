/*
 * Models a color either as a raw integer color code or a resource id.
 */
package ua.com.selmelio.android.commons.values

sealed interface ColorValue {

    data class Code(val code: Int) : ColorValue

    data class ResId(val resId: Int) : ColorValue
}
