/*
 * Only the enabled state carries a push token.
 */
package net.lorrotra.core.push.notifications.entities

sealed class PushEnabledState {
    data class Enabled(val pushToken: String) : PushEnabledState()

    data object Disabled : PushEnabledState()
}
