/*
 * Lists the three digit states, each holding the click and focus flags that DigitView copies onto
 * itself. Only OnFocus turns them on.
 */
package ua.com.selmelio.codeinputview.digit

enum class State(
    val isClickable: Boolean,
    val isFocusableInTouchMode: Boolean,
    val isFocusable: Boolean
) {
    Filled(
        isClickable = false,
        isFocusableInTouchMode = false,
        isFocusable = false),

    OnFocus(
        isClickable = true,
        isFocusableInTouchMode = true,
        isFocusable = true),

    Empty(
        isClickable = false,
        isFocusableInTouchMode = false,
        isFocusable = false)
}
