/*
 * Gathers user consent through the User Messaging Platform, then starts the Mobile Ads SDK, and
 * publishes progress as a shared State flow. initialize registers activity callbacks, so creating
 * any activity that implements ActivityMarker queues it into a channel. After a one-second
 * debounce, that activity triggers a consent info update, followed by the consent form if
 * required. A dismissal without error unregisters the callbacks and sets UserAgreed or
 * UserDisagreed. A process-scoped coroutine waits for UserAgreed and then initializes ads once the
 * app is started. Calling initialize again registers the callbacks and both collectors a second
 * time.
 */
package ua.com.selmelio

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Singleton
class UserMessagingPlatformUtil @Inject constructor(
    private val application: Application
) {
    enum class State {
        Initial, UpdatingConsentInfo, ConsentInfoUpdateFail, UserAgreed,
        UserDisagreed, AdInitialized, AdInitializationFail
    }

    companion object {
        private const val TAG = "ump_util"
    }

    /**
     * Written by the consent request, form dismissal and ads init steps, and read by initialize's
     * waiter and isNativeAdAvailable.
     */
    private val state = MutableStateFlow(State.Initial)

    /**
     * Unlimited capacity means trySend from the lifecycle callback is never rejected for lack of
     * space.
     */
    private val onMarkedActivityCreatedEvents = Channel<Activity>(Channel.UNLIMITED)

    /**
     * Shared by the UMP debug settings and the ads request configuration.
     */
    private val testDeviceIds = mutableListOf<String>()

    private val activityLifecycleCallbacks = ActivityLifecycleCallbacksImpl()

    fun initialize(testDeviceIds: List<String> = emptyList()) {
        this.testDeviceIds.addAll(testDeviceIds)
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        ProcessLifecycleOwner.get().run {
            lifecycleScope.launch {
                // Completes on the first UserAgreed; if consent never reaches it, ads are never
                // initialized.
                state.first { it == State.UserAgreed }
                // Defers ads initialization until the process lifecycle is at least STARTED.
                lifecycle.withStarted {
                    tryToInitializeMobileAds()
                }
            }
        }
        // Debounce keeps only the last activity in a burst: markers created at 0 s and 0.5 s yield
        // one request, for the second, at 1.5 s.
        onMarkedActivityCreatedEvents.consumeAsFlow()
            .debounce(1.seconds)
            .onEach(::requestConsentInfoUpdate)
            .launchIn(ProcessLifecycleOwner.get().lifecycleScope)
    }

    private fun tryToInitializeMobileAds() {
        // Any exception from SDK setup becomes AdInitializationFail instead of propagating.
        runCatching {
            MobileAds.initialize(application)
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds).build()
            MobileAds.setRequestConfiguration(configuration)
        }.onSuccess {
            state.value = State.AdInitialized
        }.onFailure {
            Log.e(TAG, "Initialization of MobileAds failed")
            state.value = State.AdInitializationFail
        }
    }

    private fun requestConsentInfoUpdate(activity: Activity) {
        // The failure callback only logs, so a failed request leaves the state at
        // UpdatingConsentInfo.
        state.value = State.UpdatingConsentInfo
        val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
        val debugSettings = debugSettings(activity)
        val requestParameters = consentRequestParameters(debugSettings)
        consentInfo.requestConsentInfoUpdate(
            activity,
            requestParameters,
            { handleConsentInfoUpdated(activity, consentInfo) },
            ::logIfNonNull
        )
    }

    /**
     * Each request built here forces EEA debug geography.
     */
    private fun debugSettings(activity: Activity) = ConsentDebugSettings.Builder(activity)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedIds(testDeviceIds)
        .build()

    private fun consentRequestParameters(debugSettings: ConsentDebugSettings) =
        ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

    private fun handleConsentInfoUpdated(activity: Activity, consentInfo: ConsentInformation) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            handleConsentFormDismissed(formError, consentInfo)
        }
    }

    private fun handleConsentFormDismissed(
        formError: FormError?, consentInfo: ConsentInformation
    ) {
        // Callbacks stay registered here, so a later marked activity retries the consent flow.
        if (formError != null) {
            state.value = State.ConsentInfoUpdateFail
            formError.log()
        } else {
            // Unregistering after a clean dismissal stops further marked activities from
            // re-requesting consent.
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            state.value = when {
                consentInfo.canRequestAds() -> State.UserAgreed
                else -> State.UserDisagreed
            }
        }
    }

    private fun FormError.log() =
        Log.e(TAG, "$errorCode: $message")

    private fun logIfNonNull(formError: FormError?) {
        if (formError != null) {
            formError.log()
        }
    }

    /**
     * Implemented by activities whose creation should start the consent flow.
     */
    interface ActivityMarker

    private inner class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Log.e(TAG, "onActivityCreated: ${activity::class.qualifiedName}")
            if (activity is ActivityMarker) {
                onMarkedActivityCreatedEvents.trySend(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    /**
     * Only terminal states emit, so Initial, UpdatingConsentInfo and ConsentInfoUpdateFail produce
     * nothing. For example, Initial to AdInitialized yields just true, and transformLatest drops
     * work for states superseded meanwhile.
     */
    fun isNativeAdAvailable(): Flow<Boolean> = state.transformLatest {
        emitAll(
            when (it) {
                State.UserDisagreed, State.AdInitializationFail -> flowOf(false)
                State.AdInitialized -> flowOf(true)
                else -> emptyFlow()
            }
        )
    }
}
