/*
 * Events the popup screen reports: a dismissal, or continuing to a URL.
 */
package net.lorrotra.lorrotra.smarty.sale.popup

interface SmartyPopupScreenCallbacks {
    fun onClose()
    fun onContinue(url: String)
}
