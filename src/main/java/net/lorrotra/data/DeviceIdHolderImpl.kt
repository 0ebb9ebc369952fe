/*
 * Keeps one device id in a StorageValue: init() writes a random UUID when the stored value is
 * empty, and deviceId() waits on the value's updates until it is not empty. Both sides work only
 * through generatedUuid2.
 */
package net.lorrotra.data

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import net.lorrotra.core.gateways.DeviceIdHolder
import ua.com.selmelio.storage.value.StorageValue
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

/**
 * Keeps the id the app sends as its device id. MigrationFromHawk stores the id of older installs
 * first; init() gives every other install a random one.
 */
@Singleton
class DeviceIdHolderImpl @Inject constructor(
    delegates: StorageValueDelegates,
) : DeviceIdHolder {

    /**
     * A random UUID, made once per process; it becomes the device id only if none is stored yet.
     */
    val generatedUuid: String by lazy { UUID.randomUUID().toString() }

    /**
     * The stored id; generatedUuid fills it only on a run that finds it empty.
     */
    val generatedUuid2: StorageValue<String> by delegates.string2(
        "net.lorrotra.data.DeviceIdHolderImpl\$generatedUuid2",
        "",
    )

    /**
     * Without this or a stored id deviceId() never returns; two calls at once may both write, but
     * lazy gives both the same generatedUuid.
     */
    suspend fun init() {
        // Only the first run writes; later runs keep the stored id.
        if (generatedUuid2.get().isNotEmpty()) return

        generatedUuid2.set(generatedUuid)
    }

    /**
     * Suspends until an id is stored, so callers arriving before init() wait for it.
     */
    override suspend fun deviceId(): String =
        generatedUuid2.observe().filter { it.isNotEmpty() }.first()
}
