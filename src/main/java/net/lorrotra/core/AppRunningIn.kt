/*
 * Two serializable singletons tell whether the app runs in the foreground or the background, and
 * foreground is always the negation of background.
 */
package net.lorrotra.core

import java.io.Serializable

sealed class AppRunningIn : Serializable {
    abstract val background: Boolean
    val foreground: Boolean
        get() = !background

    data object Foreground : AppRunningIn(), Serializable {
        override val background = false
    }

    data object Background : AppRunningIn(), Serializable {
        override val background = true
    }
}
