/*
 * Supplies the confirmation screen's toolbar title and button label from app string resources,
 * each read once at construction, so they keep the text resolved for the configuration of that
 * moment.
 */
package net.lorrotra.lorrotra.internal.impls

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.restore.password.confirmation.RestorePasswordConfirmationScreenStrings

class RestorePasswordConfirmationScreenStringsImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : RestorePasswordConfirmationScreenStrings {
    override val toolBarTitle: String = context.getString(R.string.confirm_label)

    override val restorePasswordButton: String = context.getString(R.string.restore_password_button)
}
