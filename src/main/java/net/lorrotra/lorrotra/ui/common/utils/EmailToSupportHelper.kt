/*
 * Gathers diagnostics and hands them to the system share chooser as a plain-text message.
 * startWriting builds the text in a coroutine through routing. It then navigates to a custom
 * screen whose activity fires the send intent. messageText reads the device id, the first profile
 * emission, the stored track numbers and several log repositories, in a fixed order.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evviren.android.commons.ViewModelCoroutinesUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.lorrotra.core.BackgroundTrackingLogsRepository
import net.lorrotra.core.LastPurchaseLogsRepository
import net.lorrotra.core.ShopPageLogsRepository
import net.lorrotra.core.SubscriptionHelperLogsRepository
import net.lorrotra.core._import.parser.ShopParsingLogger
import net.lorrotra.core.auth.ObserveProfileUseCase
import net.lorrotra.core.gateways.DeviceIdHolder
import net.lorrotra.core.parcel.ParcelStorage
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.internal.impls.AppRouter
import net.lorrotra.lorrotra.ui.Screens

/**
 * Starts a message to support with what support needs to look into a problem: the device id, the
 * account, the track numbers and the app's logs.
 */
class EmailToSupportHelper @Inject constructor(
    private val shopPageLogsRepo: ShopPageLogsRepository,
    private val backgroundTrackingLogsRepo: BackgroundTrackingLogsRepository,
    private val lastPurchaseLogsRepo: LastPurchaseLogsRepository,
    private val subscriptionHelperLogsRepo: SubscriptionHelperLogsRepository,
    private val parcelStorage: ParcelStorage,
    private val deviceIdHolder: DeviceIdHolder,
    private val observeProfile: ObserveProfileUseCase,
    private val routing: ViewModelCoroutinesUtil,
    private val router: AppRouter,
    private val shopParsingStepLogger: ShopParsingLogger,
) {

    /**
     * [subject] is the one the user picked, else the message is about support in general.
     */
    fun startWriting(subject: String? = null) {
        // The process lifecycle scope lasts as long as the app process, so gathering the logs is
        // not cancelled when the screen that asked for help closes.
        routing.execute(
            scope = ProcessLifecycleOwner.get().lifecycleScope,
            action = { messageText() },
            onSuccess = { text ->
                router.navigateTo(Screens.CustomScreen { activity ->
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, subject ?: activity.getString(R.string.tech_support))
                        .putExtra(Intent.EXTRA_TEXT, text)
                    // The chooser offers every app that accepts ACTION_SEND with text/plain. It is
                    // titled with the same support string that serves as the fallback subject.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.tech_support)))
                })
            },
        )
    }

    /**
     * Sections keep this order. Each is written as its title, a line break and its value, with a
     * blank line between sections. For example, track numbers A1 and B2 give the line "Track
     * numbers:" followed by "A1, B2", and no stored parcels leave the value empty. first()
     * suspends until the profile flow emits, and a null profile prints "-".
     */
    private suspend fun messageText(): String = listOf(
        "Device id" to deviceIdHolder.deviceId(),
        "Account" to (observeProfile.execute().first()?.login ?: "-"),
        "Track numbers" to parcelStorage.trackNumbers().joinToString(),
        "Shop pages" to shopPageLogsRepo.get(),
        "Shop parsing" to shopParsingStepLogger.get(),
        "Background tracking" to backgroundTrackingLogsRepo.get(),
        "Last purchase" to lastPurchaseLogsRepo.get(),
        "Subscriptions" to subscriptionHelperLogsRepo.get(),
    ).joinToString("\n\n") { (title, value) -> "$title:\n$value" }
}
