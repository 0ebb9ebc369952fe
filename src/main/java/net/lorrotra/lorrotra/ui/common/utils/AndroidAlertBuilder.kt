/*
 * Implements AlertBuilder on top of one platform AlertDialog.Builder and forwards each setter and
 * listener to it. Every property is write-only: the ERROR-level deprecation makes reading one a
 * compile error, and the getter throws UnsupportedOperationException if it is reached anyway.
 * Callers set properties and buttons first, then call build to create the dialog or show to create
 * and display it. Both calls use the same builder, so each call produces a new dialog carrying
 * every setting made so far.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View

class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    /**
     * Setting a property again replaces the earlier value on the builder. The Int-typed properties
     * below take resource ids rather than values.
     */
    override var title: CharSequence
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setTitle(value)
        }

    override var message: CharSequence
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setMessage(value)
        }

    override var icon: Drawable
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setIcon(value)
        }

    override var isCancelable: Boolean
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setCancelable(value)
        }

    override var customView: View
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setView(value)
        }

    override var customTitle: View
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setCustomTitle(value)
        }

    /**
     * Like icon, this goes to setIcon, but it passes a resource id instead of a Drawable.
     */
    override var iconResource: Int
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setIcon(value)
        }

    override var messageResource: Int
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setMessage(value)
        }

    override var titleResource: Int
        @Deprecated(level = DeprecationLevel.ERROR, message = "Property does not have a getter")
        get() = throw UnsupportedOperationException("no getter")
        set(value) {
            builder.setTitle(value)
        }

    /**
     * The Kotlin lambdas are passed as the platform listener interfaces through SAM conversion.
     */
    override fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    override fun onKeyPressed(handler: (dialog: DialogInterface, keyCode: Int, e: KeyEvent) -> Boolean) {
        builder.setOnKeyListener(handler)
    }

    override fun positiveButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        // The platform's which index is dropped, so the handler receives only the dialog.
        builder.setPositiveButton(buttonText) { dialog, i -> onClicked(dialog) }
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, i -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, i -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, i -> onClicked(dialog) }
    }

    override fun neutralPressed(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonText) { dialog, i -> onClicked(dialog) }
    }

    override fun neutralPressed(buttonTextResource: Int, onClicked: (DialogInterface) -> Unit) {
        builder.setNeutralButton(buttonTextResource) { dialog, i -> onClicked(dialog) }
    }

    override fun items(items: List<CharSequence>, onItemSelected: (DialogInterface, Int) -> Unit) {
        // Each item appears as its toString text, and a click passes back the dialog and the row
        // position.
        builder.setItems(Array(items.size) { items[it].toString() }) { dialog, i -> onItemSelected(dialog, i) }
    }

    override fun <T> items(items: List<T>, onItemSelected: (DialogInterface, item: T, Int) -> Unit) {
        // The position indexes the original list, so the handler receives the item itself: a tap
        // on row 2 passes items[2] and 2.
        builder.setItems(Array(items.size) { items[it].toString() }) { dialog, i -> onItemSelected(dialog, items[i], i) }
    }

    /**
     * Creates the dialog without showing it; show creates and displays it in one step.
     */
    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
