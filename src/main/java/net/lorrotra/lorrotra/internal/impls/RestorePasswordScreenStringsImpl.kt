/*
 * Supplies the email step of password restoration with its toolbar title, email field hint and
 * button label, each read once from app string resources at construction; the field hint reuses
 * the login string.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.restore.password.email.RestorePasswordScreenStrings

class RestorePasswordScreenStringsImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : RestorePasswordScreenStrings {
    override val toolBarTitle: String = context.getString(R.string.restore_password_label)
    override val emailFieldHint: String = context.getString(R.string.login)
    override val restorePasswordButton: String = context.getString(R.string.restore_password_button)
}
