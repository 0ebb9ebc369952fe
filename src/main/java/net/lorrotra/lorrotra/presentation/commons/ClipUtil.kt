/*
 * Wraps the system clipboard for one Context and Lifecycle. It copies plain text, optionally
 * confirming with an app snackbar on older Android versions, and lets callers watch for new
 * non-blank clipboard text. Watching goes through a private Registerer, which adds its clipboard
 * listener on each resume and removes it on each pause. A wrapper drops change events that arrive
 * within 150 ms of the last delivered one. Callers stop observing through the returned Cancelable.
 */
package net.lorrotra.lorrotra.presentation.commons

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.content.getSystemService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class ClipUtil(
    private val context: Context,
    private val lifecycle: Lifecycle,
) {

    /**
     * Resolved on first use, so creating a ClipUtil does not touch the system service; the !!
     * throws if the service is unavailable.
     */
    private val clipboardManager: ClipboardManager by lazy {
        context.getSystemService<ClipboardManager>()!!
    }

    fun setPrimaryClip(textToCopy: String) {
        // The same text serves as both the clip label and its content.
        val data = ClipData.newPlainText(textToCopy, textToCopy)
        clipboardManager.setPrimaryClip(data)
    }

    fun setPrimaryClip(textToCopy: String, snackbarParams: SnackbarParams?) {
        // runCatching swallows any exception from copying or from the snackbar. A failed copy
        // therefore shows no snackbar and throws nothing to the caller.
        runCatching {
            setPrimaryClip(textToCopy)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && snackbarParams != null) {
                // For SDK above S_V2, the system shows a visual confirmation of clipboard text by default,
                // so the copied-to-clipboard snackbar is shown only up to S_V2.
                snackbarParams.showAppSnackbar()
            }
        }
    }

    /**
     * @param onTextOfPrimaryClipChanged is called when clipboard data is changed and its last item is non-blank text.
     * Notifications are delivered only while [lifecycle] is resumed.
     */
    fun observeTextOfPrimaryClipChanged(onTextOfPrimaryClipChanged: ((String) -> Unit)): Cancelable {
        return Registerer.subscribe(lifecycle, clipboardManager) {
            val primaryClip = clipboardManager.primaryClip ?: return@subscribe
            if (primaryClip.itemCount > 0) {
                // Only the last item of the clip is read. Its text is null for non-text items, and
                // those are skipped.
                primaryClip.getItemAt(primaryClip.itemCount - 1).text?.let { newText ->
                    if (newText.isNotBlank()) {
                        onTextOfPrimaryClipChanged(newText.toString())
                    }
                }
            }
        }
    }


    class SnackbarParams(val view: View, val text: String) {
        fun showAppSnackbar() {
            view.showAppSnackbar(text)
        }
    }

    interface Cancelable {
        fun cancel()
    }

    private class Registerer private constructor(
        private val lifecycle: Lifecycle,
        private val listener: ClipboardManager.OnPrimaryClipChangedListener,
        private val clipboardManager: ClipboardManager
    ) : DefaultLifecycleObserver, Cancelable {

        companion object {
            fun subscribe(
                lifecycle: Lifecycle,
                clipboardManager: ClipboardManager,
                listener: ClipboardManager.OnPrimaryClipChangedListener
            ): Cancelable {
                return Registerer(
                    lifecycle,
                    SafeOnPrimaryClipChangedListener(listener),
                    clipboardManager,
                )
            }
        }

        init {
            // On a destroyed lifecycle the observer is never added, so the listener is never
            // attached.
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                @Suppress("LeakingThis")
                lifecycle.addObserver(this)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            clipboardManager.addPrimaryClipChangedListener(listener)
        }

        override fun onPause(owner: LifecycleOwner) {
            // Paired with onResume, this keeps the listener attached only while the lifecycle is
            // resumed.
            clipboardManager.removePrimaryClipChangedListener(listener)
        }

        override fun cancel() {
            // Removes both the observer and the listener, so cancelling while resumed stops
            // delivery at once rather than at the next pause.
            lifecycle.removeObserver(this)
            clipboardManager.removePrimaryClipChangedListener(listener)
        }

        private class SafeOnPrimaryClipChangedListener(
            private val listener: ClipboardManager.OnPrimaryClipChangedListener
        ) : ClipboardManager.OnPrimaryClipChangedListener {

            companion object {
                private const val THRESHOLD_MS = 150L
            }

            private var lastNotificationAt = 0L

            override fun onPrimaryClipChanged() {
                val currentTimeInMillis = System.currentTimeMillis()
                // Example: with lastNotificationAt at 1000, an event at 1100 is dropped and one at
                // 1151 is delivered. Dropped events do not move lastNotificationAt.
                if (currentTimeInMillis - lastNotificationAt > THRESHOLD_MS) {
                    lastNotificationAt = currentTimeInMillis
                    listener.onPrimaryClipChanged()
                }
            }
        }

    }
}
