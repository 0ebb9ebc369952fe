/*
 * Builds the two auth input fields. Each takes its hint from a string resource and uses a 16f text
 * size.
 */
package net.lorrotra.lorrotra.ui.screens.auth

import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel
import net.lorrotra.lorrotra.ui.common.input.FieldViewModel.HintHolder

class WithAuthFieldsImpl : WithAuthFields {
    override val login = FieldViewModel(
        HintHolder.ByResourceId(R.string.login),
        inputType = TYPE_TEXT_VARIATION_EMAIL_ADDRESS or TYPE_CLASS_TEXT,
        textSize = 16f,
    )

    override val password = FieldViewModel(
        HintHolder.ByResourceId(R.string.password),
        inputType = TYPE_TEXT_VARIATION_PASSWORD or TYPE_CLASS_TEXT,
        textSize = 16f,
        minLength = 6,
    )
}
