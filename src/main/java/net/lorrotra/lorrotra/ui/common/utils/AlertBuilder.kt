/*
 * Declares a builder that callers fill in to describe an alert. They set the texts, icon, custom
 * views and whether it can be cancelled, and register handlers for cancelling, key presses, three
 * buttons and item lists. A call to build or show then returns the dialog.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View

/**
 * Builds an alert dialog of type [D]: the texts, icon and views to set, the buttons and items
 * with their handlers; build() creates the dialog and show() shows it.
 */
interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context

    var title: CharSequence
    /**
     * Each text, icon and view can be given directly or, through its Resource variant, by resource
     * id.
     */
    var titleResource: Int
    var message: CharSequence
    var messageResource: Int
    var icon: Drawable
    var iconResource: Int
    var customTitle: View
    var customView: View
    var isCancelable: Boolean

    fun onCancelled(handler: (DialogInterface) -> Unit)

    fun onKeyPressed(handler: (dialog: DialogInterface, keyCode: Int, e: KeyEvent) -> Boolean)

    fun positiveButton(buttonText: String, onClicked: (DialogInterface) -> Unit)
    fun positiveButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit)

    fun negativeButton(buttonText: String, onClicked: (DialogInterface) -> Unit)
    fun negativeButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit)

    fun neutralPressed(buttonText: String, onClicked: (DialogInterface) -> Unit)
    fun neutralPressed(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit)

    fun items(items: List<CharSequence>, onItemSelected: (DialogInterface, Int) -> Unit)
    /**
     * The generic variant passes the handler the chosen element itself along with its index.
     */
    fun <T> items(items: List<T>, onItemSelected: (DialogInterface, item: T, Int) -> Unit)

    /**
     * D is declared out, so a builder of a dialog subtype can be used as an
     * AlertBuilder<DialogInterface>, and build still returns that subtype.
     */
    fun build(): D
    fun show(): D
}
