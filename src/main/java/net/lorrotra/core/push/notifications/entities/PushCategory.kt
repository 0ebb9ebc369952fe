/*
 * Push categories a user can pick; All is the default.
 */
package net.lorrotra.core.push.notifications.entities

enum class PushCategory {
    All,
    MainStatuses
}
