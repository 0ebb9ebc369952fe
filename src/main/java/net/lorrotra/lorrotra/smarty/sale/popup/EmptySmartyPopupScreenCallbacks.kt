/*
 * No-op popup callbacks: closing and continuing both do nothing.
 */
package net.lorrotra.lorrotra.smarty.sale.popup

object EmptySmartyPopupScreenCallbacks : SmartyPopupScreenCallbacks {
    override fun onClose() = Unit
    override fun onContinue(url: String) = Unit
}
