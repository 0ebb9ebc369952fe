/*
 * Declares persisted user settings as StorageValue properties. The push use cases set and observe
 * pushSettings through these properties.
 */
package net.lorrotra.core.settings

import net.lorrotra.core.push.notifications.entities.PushSettings

import ua.com.selmelio.storage.value.StorageValue

interface SettingsRepository {

    val autoArchivingEnabled: StorageValue<Boolean>
    val autoUpdatesEnabled: StorageValue<Boolean>
    val pushSettings: StorageValue<PushSettings>
}
