/*
 * Tests that the coroutine helper shows a progress dialog only for slow work and sends failures to
 * the error alert. Both navigation fakes append to one shared events list, so the list records the
 * order in which the callbacks fire. Each call runs on a StandardTestDispatcher bound to the
 * runTest scheduler, and advanceUntilIdle then runs the queued work and its virtual delays.
 */
package com.evviren.android.commons

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewModelCoroutinesUtilTest {

    /**
     * Shared log written by every fake; each assertion compares its full content in order.
     */
    private val events = mutableListOf<String>()

    private val util = ViewModelCoroutinesUtil(
        navigation = object : ViewModelCoroutinesUtil.Navigation {
            override fun goToErrorAlert(e: Throwable) {
                events += "alert: ${e.message}"
            }
        },
        lazyProgressDialogUtilProvider = {
            LazyProgressDialogUtil(object : LazyProgressDialogUtil.Navigation {
                override fun goToProgressDialog() {
                    events += "progress shown"
                }

                override fun exitFromProgressDialog() {
                    events += "progress hidden"
                }
            })
        },
    )

    @Test
    fun slowWorkShowsTheProgressDialogAndQuickWorkDoesNot() = runTest {
        val dispatcher = StandardTestDispatcher(testScheduler)
        // The 2-second delay passes on virtual time, so the test does not wait; it is long enough
        // for the dialog to be shown and hidden before "slow" is logged.
        util.execute(this, dispatcher, action = { delay(2_000); "slow" }, onSuccess = { events += it })
        advanceUntilIdle()
        // This action returns at once, so the expected log adds only "quick", with no dialog
        // events.
        util.execute(this, dispatcher, action = { "quick" }, onSuccess = { events += it })
        advanceUntilIdle()

        assertEquals(listOf("progress shown", "progress hidden", "slow", "quick"), events)
    }

    @Test
    fun aFailureGoesToTheErrorAlert() = runTest {
        // The exception leaves the action, so onSuccess never runs and only the alert entry is
        // logged.
        util.execute(this, StandardTestDispatcher(testScheduler), action = { throw IOException("offline") }, onSuccess = { events += "done" })
        advanceUntilIdle()

        assertEquals(listOf("alert: offline"), events)
    }
}
