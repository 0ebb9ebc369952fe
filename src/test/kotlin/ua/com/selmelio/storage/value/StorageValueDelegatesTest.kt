/*
 * Checks StorageValueDelegates built from the application context. Boolean, string, enum and
 * custom values are written through one set of delegates and read back through a new set, so they
 * are expected to outlive the delegate objects. Defaults show before anything is written.
 */
package ua.com.selmelio.storage.value

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageValueDelegatesTest {

    enum class Theme { Light, Dark }

    private class Settings(delegates: StorageValueDelegates) {
        val darkMode by delegates.boolean2("dark_mode")
        val name by delegates.string2("name", defaultValue = "guest")
        val theme by delegates.enum2("theme", Theme.Light, Theme.entries)
        /**
         * Keeps a pair under two keys that share the "address." prefix. With nothing stored, it
         * reads as 0 and null.
         */
        val address by delegates.custom2(
            keyPrefix = "address.",
            write = { int("zip", it.first); string("city", it.second) },
            read = { int("zip") to string("city") },
        )
    }

    @Test
    fun valuesPersistAndReadBackThroughNewDelegates() = runBlocking {
        val settings = Settings(StorageValueDelegates.from(RuntimeEnvironment.getApplication()))
        assertEquals("guest", settings.name.get())
        assertEquals(0 to null, settings.address.get())

        settings.darkMode.set(true)
        settings.name.set("Ann")
        // edit builds the new value from the current one, so "Ann" becomes "Ann!".
        settings.name.edit { "$this!" }
        settings.theme.set(Theme.Dark)
        settings.address.set(1001 to "Kyiv")

        val reread = Settings(StorageValueDelegates.from(RuntimeEnvironment.getApplication()))
        assertEquals(true, reread.darkMode.get())
        assertEquals("Ann!", reread.name.get())
        assertEquals(Theme.Dark, reread.theme.get())
        assertEquals(1001 to "Kyiv", reread.address.get())
    }
}
