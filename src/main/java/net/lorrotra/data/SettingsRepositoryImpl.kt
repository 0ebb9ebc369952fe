/*
 * Keeps app settings in key-value storage through delegates. Two boolean flags live under keys
 * formed from PREFIX plus the property name. Push settings are split into three stored values, an
 * enabled flag, a category ordinal and a push token, and are rebuilt into a PushSettings on read.
 * The write and read lambdas must use the same Keys constants and encodings, or stored values will
 * not round-trip.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton

import net.lorrotra.core.push.notifications.entities.PushCategory
import net.lorrotra.core.push.notifications.entities.PushEnabledState
import net.lorrotra.core.push.notifications.entities.PushSettings
import net.lorrotra.core.settings.SettingsRepository

import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
internal class SettingsRepositoryImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : SettingsRepository {

    companion object {
        /**
         * Namespaces the flag keys, so autoUpdatesEnabled is stored under PREFIX followed by
         * "autoUpdatesEnabled".
         */
        const val PREFIX = "net.lorrotra.data.SettingsRepositoryImpl$"
    }

    override val autoUpdatesEnabled: StorageValue<Boolean> by delegates.boolean2(PREFIX + "autoUpdatesEnabled")

    override val autoArchivingEnabled: StorageValue<Boolean> by delegates.boolean2(PREFIX + "autoArchivingEnabled")

    /**
     * This value uses its own key rather than PREFIX. The category is stored by ordinal, so
     * reordering PushCategory entries changes which category a saved int means, and an int outside
     * the entries range makes read throw.
     */
    override val pushSettings: StorageValue<PushSettings> by delegates.custom2(
        "net.lorrotra.data.PushSettingsStorageImpl\$pushSettings",
        write = { value ->
            boolean(Keys.ENABLED, value.enabledState is PushEnabledState.Enabled)
            int(Keys.CATEGORY, value.category.ordinal)
            string(Keys.PUSH_TOKEN, (value.enabledState as? PushEnabledState.Enabled)?.pushToken)
        },
        read = {
            PushSettings(
                enabledState = if (boolean(Keys.ENABLED, false)) {
                    // If the flag is true but no token is stored, this reads as Enabled with
                    // pushToken "".
                    PushEnabledState.Enabled(
                        pushToken = string(Keys.PUSH_TOKEN, "").orEmpty(),
                    )
                } else {
                    // A Disabled state writes a null token, so no token is kept while push is
                    // disabled.
                    PushEnabledState.Disabled
                },
                category = PushCategory.entries[int(Keys.CATEGORY, 0)],
            )
        },
    )

    /**
     * These sub-keys sit under the pushSettings key, and renaming one means previously saved
     * values are no longer read.
     */
    private object Keys {
        const val ENABLED = "Enabled"
        const val CATEGORY = "Category"
        const val PUSH_TOKEN = "PushToken"
    }
}
