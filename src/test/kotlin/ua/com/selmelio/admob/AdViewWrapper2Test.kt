/*
 * Checks when AdViewWrapper2 asks its strategy for another ad: a resume makes a new request only
 * after the strategy's gateway reports that it is ready for one. The strategy counts requests and
 * keeps the gateway handed to createAdView, while the lifecycle owner is moved by hand and the
 * main looper is idled so that posted work runs.
 */
package ua.com.selmelio.admob

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewWrapper2Test {

    /**
     * Keeps the gateway from createAdView so the test can report a finished ad later; the lateinit
     * field throws if read before a view is made.
     */
    private class CountingStrategy : AdViewWrapper2.Strategy<View, String> {
        var requests = 0
        lateinit var gateway: AdViewWrapper2<View, String>.StateEventsGateway
        override fun requestAdLoading(adView: View) {
            requests++
        }

        override fun createAdView(context: Context, configs: String, stateEventsGateway: AdViewWrapper2<View, String>.StateEventsGateway): View {
            gateway = stateEventsGateway
            return View(context)
        }
    }

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    /**
     * Going down to STARTED and back to RESUMED fires ON_PAUSE then ON_RESUME, and the looper then
     * runs work due within one second.
     */
    private fun Owner.pauseAndResume() {
        lifecycle.currentState = Lifecycle.State.STARTED
        lifecycle.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    @Test
    fun anotherAdIsRequestedOnResumeOnlyAfterTheLastOneWasShownOrFailed() {
        val owner = Owner().apply { lifecycle.currentState = Lifecycle.State.RESUMED }
        val strategy = CountingStrategy()
        val wrapper = AdViewWrapper2.create(owner, strategy)

        val view = wrapper.adView(RuntimeEnvironment.getApplication(), "unit")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        // The second call's different configs make neither a new view nor a new request.
        assertEquals(view, wrapper.adView(RuntimeEnvironment.getApplication(), "other"))
        assertEquals(1, strategy.requests)

        owner.pauseAndResume()
        assertEquals(1, strategy.requests)

        strategy.gateway.notifyReadyToNewRequest()
        owner.pauseAndResume()
        assertEquals(2, strategy.requests)
    }
}
