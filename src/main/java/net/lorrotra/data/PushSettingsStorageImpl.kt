/*
 * Persists push settings under three separate keys through a custom storage value delegate. The
 * first lambda flattens PushSettings into a boolean, an int and a string, and the second rebuilds
 * it from the same keys, so the names in Keys must stay shared by both.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.push.notifications.storages.PushSettingsStorage

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class PushSettingsStorageImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates
) : PushSettingsStorage {
    override val pushSettings: StorageValue<PushSettings> by storageValueDelegates.custom(
        { value ->
            val writer = this
            writer.boolean(Keys.Enabled, value.enabledState is PushEnabledState.Enabled)
            // Stored by ordinal, so reordering PushCategory entries changes what saved values mean
            // when read back through entries.
            writer.int(Keys.Category, value.category.ordinal)
            // A disabled state fails the safe cast, so a null token is written.
            writer.string(Keys.PushToken, (value.enabledState as? PushEnabledState.Enabled)?.pushToken)
        },
        {
            val reader = this
            PushSettings(
                enabledState = if (reader.boolean(Keys.Enabled, false)) {
                    // Both the default and a null read fall back to an empty token.
                    PushEnabledState.Enabled(pushToken = reader.string(Keys.PushToken, "") ?: "")
                } else {
                    PushEnabledState.Disabled
                },
                category = PushCategory.entries[reader.int(Keys.Category, 0)]
            )
        }
    )

    private object Keys {
        const val Enabled = "Enabled"
        const val PushToken = "PushToken"
        const val Category = "Category"
    }
}
