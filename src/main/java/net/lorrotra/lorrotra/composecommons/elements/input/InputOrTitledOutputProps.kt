/*
 * Configures a field that is either an editable input or a titled output, and picks its starting
 * state.
 */
package net.lorrotra.lorrotra.composecommons.elements.input

data class InputOrTitledOutputProps(
    val id: String = "",
    val title: String,
    val hint: String,
    val value: String,
) {
    /**
     * A whitespace-only value such as "  " counts as blank and yields Input.
     */
    internal fun initialState(): InputOrTitledOutputStateProps =
        if (value.isBlank()) {
            InputOrTitledOutputStateProps.Input(
                fieldId = id,
                hint = hint,
            )
        } else {
            InputOrTitledOutputStateProps.FilledIn(
                fieldId = id,
                value = value,
                title = title,
            )
        }
}
