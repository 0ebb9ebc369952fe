/*
 * Declares the login and password input fields that the auth screens share.
 */
package net.lorrotra.lorrotra.ui.screens.auth

import net.lorrotra.lorrotra.ui.common.input.FieldViewModel

interface WithAuthFields {
    val login: FieldViewModel
    val password: FieldViewModel
}
