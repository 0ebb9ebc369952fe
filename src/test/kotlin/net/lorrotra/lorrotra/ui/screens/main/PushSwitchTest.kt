/*
 * Grants premium, hands the app a push token, then toggles push notifications twice in the
 * settings. After each tap it waits until the server holds the matching state for this device.
 */
package net.lorrotra.lorrotra.ui.screens.main

import com.adapty.Adapty
import kotlinx.coroutines.delay
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer
import net.lorrotra.lorrotra.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Test

class PushSwitchTest : AppJobTest() {

    @Test
    fun turningPushOffReachesTheServer() {
        Adapty.grantAccessLevelForTest("premium")
        startSignedIn()
        // The token that the messaging service gets from the host.
        driver.singleton(AttemptsToChangePushSettingsBuffer::class.java).sendNewPushToken("push-token-1")
        val device = driver.await { driver.singleton(DeviceIdHolder::class.java).deviceId() }
        driver.click("Settings")
        driver.click("Push notifications")
        // The first tap turns notifications on, which the server records as all.
        awaitServerState(device, "all")
        driver.click("Push notifications")
        awaitServerState(device, "off")
    }

    private fun awaitServerState(device: String, state: String) = driver.await {
        // Polls every 50 ms; missing settings keep the wait going.
        while (server.server.pushSettings(device)?.get("state") != state) delay(50)
        assertEquals(state, server.server.pushSettings(device)!!["state"])
    }
}
