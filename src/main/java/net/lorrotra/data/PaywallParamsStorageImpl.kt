/*
 * Persists PaywallParams as two stored values. The writer saves the shown-at ISO string and the
 * shown-times count under separate keys, and the reader rebuilds PaywallParams from those same
 * keys.
 */
package net.lorrotra.data

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.paywall.PaywallParams
import net.lorrotra.core.paywall.PaywallParamsStorage
import ua.com.selmelio.storage.value.StorageValueDelegates

@Singleton
class PaywallParamsStorageImpl @Inject constructor(
    storageValueDelegates: StorageValueDelegates
) : PaywallParamsStorage {

    /**
     * The writer and the reader share these names; changing either one means values saved earlier
     * are no longer read back.
     */
    private object Keys {
        const val ShownAtIso = "ShownAtIso"
        const val ShownTimes = "ShownTimes"
    }

    override val params by storageValueDelegates.custom(
        { value ->
            string(Keys.ShownAtIso, value.appStartPaywallShownAtIso)
            int(Keys.ShownTimes, value.appStartPaywallShownTimes)
        },
        {
            PaywallParams(
                appStartPaywallShownAtIso = string(Keys.ShownAtIso),
                appStartPaywallShownTimes = int(Keys.ShownTimes)
            )
        }
    )
}
