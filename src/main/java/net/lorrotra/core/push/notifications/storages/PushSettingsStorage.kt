/*
 * Exposes the stored push notification settings as one StorageValue that callers read and write.
 */
package net.lorrotra.core.push.notifications.storages

import net.lorrotra.core.push.notifications.entities.PushSettings
import ua.com.selmelio.storage.value.StorageValue

interface PushSettingsStorage {

    val pushSettings: StorageValue<PushSettings>
}
