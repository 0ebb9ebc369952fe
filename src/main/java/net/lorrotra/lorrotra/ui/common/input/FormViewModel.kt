/*
 * Base for screens that finish a form. attemptToComplete either calls onInputComplete or opens an
 * alert through the router with the error's string resource.
 */
package net.lorrotra.lorrotra.ui.common.input

import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BaseViewModel

abstract class FormViewModel : BaseViewModel() {

    protected abstract val fields: List<Validable>

    fun attemptToComplete(): Boolean {
        val validationResult = validate()
        return if (validationResult == 0) {
            onInputComplete()
            true
        } else {
            router.navigateTo(Screens.alert(validationResult))
            false
        }
    }

    /**
     * Fields are checked last to first and lazily, so the alert shows the last failing field's
     * error, and fields before it are not checked.
     */
    private fun validate() = fields.reversed().asSequence()
        .map { it.validate() }
        .firstOrNull { it != 0 } ?: 0

    protected abstract fun onInputComplete()
}
