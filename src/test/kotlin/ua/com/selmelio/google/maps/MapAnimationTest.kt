/*
 * Checks that StateAnimator plays a ChainAnimation part by part, each part ending at progress 1
 * and never going back. A state saved from AnimatorStateController lets a new animator finish in a
 * single final step. The second test checks that DistanceCalculationHelper cuts a path at a share
 * of its length into a polyline that keeps the given style.
 */
package ua.com.selmelio.google.maps

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.selmelio.google.maps.animation.Animation
import ua.com.selmelio.google.maps.animation.ChainAnimation
import ua.com.selmelio.google.maps.animator.AnimatorStateController
import ua.com.selmelio.google.maps.animator.StateAnimator

@RunWith(RobolectricTestRunner::class)
class MapAnimationTest {

    /**
     * Keeps every progress value it is given, so the test can check their order and the final
     * value.
     */
    private class Recorded(private val duration: Long) : Animation {
        val progress = mutableListOf<Float>()
        override fun duration() = duration
        override fun updateAnimation(progress: Float) {
            this.progress += progress
        }
    }

    /**
     * Main is swapped for an unconfined test dispatcher so that work sent to it runs at once in
     * the caller. resetMain undoes this after each test.
     */
    @Before
    fun mainRunsInline() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun aChainPlaysEachPartToItsEndAndResumesFromTheSavedProgress() = runBlocking {
        val marker = Recorded(60)
        val line = Recorded(90)
        val controller = AnimatorStateController()
        StateAnimator(ChainAnimation.from(marker, line), controller.state).animate()

        assertEquals(1f, marker.progress.last())
        assertEquals(1f, line.progress.last())
        assertEquals(true, line.progress.zipWithNext().all { (a, b) -> a <= b })

        val saved = Bundle().also { controller.saveState(it) }
        val resumed = Recorded(60)
        AnimatorStateController().apply { restoreState(saved) }.let { StateAnimator(resumed, it.state).animate() }
        assertEquals(listOf(1f), resumed.progress)
    }

    @Test
    fun theRouteIsCutAtTheDistanceReached() {
        val path = listOf(LatLng(50.0, 30.0), LatLng(50.0, 30.01), LatLng(50.0, 30.02))
        val distances = DistanceCalculationHelper.calculateDistancesLengths(path)
        val style = PolylineOptions().width(7f).color(0xFF0000FF.toInt())

        // The points lie 0.01 degrees of longitude apart on one latitude, so both sections are
        // equal. Three quarters of the sum then lies halfway along the second section, at
        // longitude 30.015.
        val halfway = DistanceCalculationHelper.polylineUntilSection(path, distances, distances.sum() * 0.75, style)

        assertEquals(7f, halfway.width)
        assertEquals(path.take(2), halfway.points.take(2))
        assertEquals(30.015, halfway.points[2].longitude, 1e-9)
        assertEquals(3, halfway.points.size)
    }
}
