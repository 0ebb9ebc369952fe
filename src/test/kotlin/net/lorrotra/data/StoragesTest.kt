/*
 * Checks that the app's key-value storages persist: values written through one LocalStorageImpl or
 * holder are read back through a fresh instance on the same Robolectric context. Writer and reader
 * share nothing in memory, so each assertion passes only if the value reached the underlying
 * storage.
 */
package net.lorrotra.data

import kotlinx.coroutines.runBlocking
import net.lorrotra.core.do_.you.like.app.DoYouLikeAppParams
import net.lorrotra.core.entities.Profile
import net.lorrotra.core.entities.ThemingMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.com.selmelio.storage.value.StorageValueDelegates
import ua.com.selmelio.storage.value.get

@RunWith(RobolectricTestRunner::class)
class StoragesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun localStorageReadsBackWhatItStored() {
        LocalStorageImpl(context).apply {
            profile = Profile("anna@example.org")
            themingMode = ThemingMode.DARK
            doYouLikeAppParams = DoYouLikeAppParams(neverAskAgain = true)
            parcelIdsDescriptions = mapOf(7L to "Boots")
        }

        // This second instance on the same context makes the reads come from storage, not from the
        // first object.
        val stored = LocalStorageImpl(context)

        assertEquals(Profile("anna@example.org"), stored.profile)
        assertEquals(ThemingMode.DARK, stored.themingMode)
        assertEquals(DoYouLikeAppParams(neverAskAgain = true), stored.doYouLikeAppParams)
        assertEquals(mapOf(7L to "Boots"), stored.parcelIdsDescriptions)
        // smartyShowingsCount was never set, so this reads its default of -1.
        assertEquals(-1, stored.smartyShowingsCount)
    }

    @Test
    fun deviceIdAndPopupParamsOutliveTheirHolders() = runBlocking {
        // Both holders and both storages share one set of delegates made from the context.
        val delegates = StorageValueDelegates.from(context)
        // init runs before deviceId is read. A new holder that runs init again must yield the same
        // id.
        val deviceId = DeviceIdHolderImpl(delegates).apply { init() }.deviceId()
        DoYouLikeAppParamsStorageImpl(delegates).doYouLikeAppParams.set(DoYouLikeAppParams.neverAskAgain())

        assertEquals(deviceId, DeviceIdHolderImpl(delegates).apply { init() }.deviceId())
        // A new storage built on the same delegates must read the value set through the first one.
        assertEquals(DoYouLikeAppParams.neverAskAgain(), DoYouLikeAppParamsStorageImpl(delegates).doYouLikeAppParams.get())
    }
}
