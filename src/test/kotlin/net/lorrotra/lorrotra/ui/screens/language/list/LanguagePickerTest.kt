/*
 * Picks a checkpoint translation language in the settings, checks that the settings row shows it,
 * and waits until the server records that language for this device.
 */
package net.lorrotra.lorrotra.ui.screens.language.list

import kotlinx.coroutines.delay
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguagePickerTest : AppJobTest() {

    @Test
    fun theNextUpdateCarriesThePickedLanguage() {
        startWithServerParcels()
        // The device id is read first for the server lookup at the end.
        val device = driver.await { driver.singleton(DeviceIdHolder::class.java).deviceId() }
        driver.click("Settings")
        driver.click("Checkpoints translation")
        driver.follow("Deutsch")
        driver.click("Deutsch")
        driver.follow("Restore subscription")
        // The row's value is the text right after its title in the screen's text order.
        assertEquals("Deutsch", driver.texts()[driver.texts().indexOf("Checkpoints translation") + 1])
        // The change asks for a full update, whose requests carry the language.
        driver.await { while (server.server.translationLanguage(device) != "de") delay(50) }
    }
}
