/*
 * Turns one request to change push settings into a failure, or into null when it succeeds. It
 * reads the current settings once and checks premium status only when the request needs it. It
 * then applies the request with the push token and uploads and saves the result within three
 * seconds. Every failure carries the settings as they were before the attempt.
 */
package net.lorrotra.core.push.notifications.usecases

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

import net.lorrotra.core.premium.status.usecases.IsPremiumPurchasedUseCase
import net.lorrotra.core.push.notifications.entities.AttemptToChangePushSettings

@Singleton
class HandleAttemptToChangePushSettingsUseCase @Inject constructor(
    private val observePushSettings: ObservePushSettingsUseCase,
    private val isPremiumPurchased: IsPremiumPurchasedUseCase,
    private val tryToUploadAndSavePushSettings: TryToUploadAndSavePushSettingsUseCase
) {

    data class Params(
        val pushToken: String,
        val attemptToChange: AttemptToChangePushSettings
    ) {

        val requiresPremiumAccess: Boolean
            get() = attemptToChange.requiresPremiumAccess
    }

    /**
     * Returns null only when the upload finished within the time limit and its Result held no
     * exception.
     */
    suspend fun execute(params: Params): AttemptToChangePushSettings.Fail? {
        val settings = observePushSettings.execute().first()

        if (params.requiresPremiumAccess) {
            val isPremium = isPremiumPurchased.execute().first()
            if (!isPremium) return AttemptToChangePushSettings.Fail(
                settings,
                AttemptToChangePushSettings.Fail.Cause.ShouldPurchasePremium
            )
        }

        val newSettings = settings.apply(params.pushToken, params.attemptToChange)
        // If applying the request gives equal settings, nothing would change, so no upload is
        // made.
        if (newSettings == settings) return AttemptToChangePushSettings.Fail(
            settings,
            AttemptToChangePushSettings.Fail.Cause.AlreadySetToRequested
        )

        val friendlyTimeout = 3.seconds
        // A null from withTimeoutOrNull means the three seconds passed and the upload block was
        // cancelled.
        val result = withTimeoutOrNull(friendlyTimeout) {
            tryToUploadAndSavePushSettings.execute(newSettings)
        } ?: return AttemptToChangePushSettings.Fail(
            settings,
            AttemptToChangePushSettings.Fail.Cause.TimeOut
        )
        // A failed Result becomes ExceptionError carrying its exception.
        result.exceptionOrNull()?.let {
            return AttemptToChangePushSettings.Fail(
                settings,
                AttemptToChangePushSettings.Fail.Cause.ExceptionError(it)
            )
        }

        return null
    }
}
