/*
 * Models a field as either an input with a hint or a filled-in value with a title; the conversions
 * between the two keep the field id.
 */
package net.lorrotra.lorrotra.composecommons.elements.input

sealed class InputOrTitledOutputStateProps {
    public abstract val fieldId: String

    public data class Input(
        override val fieldId: String,
        val hint: String,
        val shouldFocusOnLaunch: Boolean,
    ) : InputOrTitledOutputStateProps() {
        /**
         * Used by initial state, so a field that starts empty has shouldFocusOnLaunch false.
         */
        constructor(fieldId: String, hint: String) : this(
            fieldId = fieldId,
            hint = hint,
            shouldFocusOnLaunch = false,
        )

        fun toFilledIn(
            value: String,
            title: String,
        ): FilledIn = FilledIn(
            fieldId = fieldId,
            value = value,
            title = title,
        )
    }

    public data class FilledIn(
        override val fieldId: String,
        val value: String,
        val title: String,
    ) : InputOrTitledOutputStateProps() {
        /**
         * Unlike initial state, returning to input sets shouldFocusOnLaunch to true.
         */
        fun toInput(hint: String): Input = Input(
            fieldId = fieldId,
            hint = hint,
            shouldFocusOnLaunch = true,
        )
    }
}
