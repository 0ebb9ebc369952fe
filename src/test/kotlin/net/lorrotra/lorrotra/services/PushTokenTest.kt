/*
 * Checks that the push token the messaging service receives reaches the server with notifications
 * enabled, and that a later token replaces it. The test skips the onboarding and turns
 * notifications on through the use case the settings would run. It then polls the server's push
 * settings for this device until they match. Premium access is granted once for the class, before
 * any test runs.
 */
package net.lorrotra.lorrotra.services

import com.adapty.Adapty
import kotlinx.coroutines.delay
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.initial.screen.type.InitialScreenType
import net.lorrotra.core.initial.screen.type.InitialScreenTypeRepository
import net.lorrotra.core.push.notifications.buffers.AttemptsToChangePushSettingsBuffer
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings
import net.lorrotra.core.push.notifications.usecases.RequestPushSettingsUpdateUseCase
import net.lorrotra.lorrotra.AppJobTest
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric

class PushTokenTest : AppJobTest() {

    @Test
    fun aNewPushTokenReachesTheServer() {
        driver.await { driver.singleton(InitialScreenTypeRepository::class.java).set(InitialScreenType.Main) }
        driver.launch()
        val service = Robolectric.setupService(FirebaseMessagingServiceImpl::class.java)
        // The first token is given before notifications are turned on, so the update below carries
        // it.
        service.onNewToken("token-1")
        // As the settings screen does when the user turns notifications on (it is not in the build yet).
        RequestPushSettingsUpdateUseCase(driver.singleton(AttemptsToChangePushSettingsBuffer::class.java))
            .execute(AttemptToChangePushSettings.SetEnabled(true))
        // The server's settings for the device must equal the whole map, so a missing token or
        // another state keeps the wait going.
        awaitOnServer(mapOf("state" to "all", "token" to "token-1"))

        service.onNewToken("token-2")
        // Only the token changes; the state stays all from the earlier update.
        awaitOnServer(mapOf("state" to "all", "token" to "token-2"))
    }

    private fun awaitOnServer(settings: Map<String, String>) = driver.await {
        val device = driver.singleton(DeviceIdHolder::class.java).deviceId()
        // The device id is read each round, and the loop polls every 100 ms with no limit of its
        // own.
        while (server.server.pushSettings(device) != settings) delay(100)
    }

    companion object {
        /** Notifications are a premium feature. */
        @BeforeClass
        @JvmStatic
        fun premium() = Adapty.grantAccessLevelForTest("premium")
    }
}
