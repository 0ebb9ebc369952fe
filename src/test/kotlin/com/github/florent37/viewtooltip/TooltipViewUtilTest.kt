/*
 * Shows tooltips on a fragment's view inside a Robolectric activity and checks that each show
 * closes the previous tooltip. build takes the fragment and a style block that places tooltips at
 * the top, aligned to the start. After each show the main looper is idled for 200 ms so that
 * delayed placement runs. The decor view is then searched for TooltipView instances, and exactly
 * one must remain, including when two shows arrive back to back.
 */
package com.github.florent37.viewtooltip

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TooltipViewUtilTest {

    /**
     * Its view is a single Button, which serves as the tooltip anchor.
     */
    class AnchorFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            Button(requireContext()).apply { text = "Add" }
    }

    /**
     * Collects TooltipViews at any depth; the children of a TooltipView are not searched.
     */
    private fun ViewGroup.tooltips(): List<TooltipView> = (0 until childCount).map { getChildAt(it) }
        .flatMap { if (it is TooltipView) listOf(it) else (it as? ViewGroup)?.tooltips().orEmpty() }

    @Test
    fun theTooltipShowsOnTheViewWithItsTextAndReplacesTheFormerOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AnchorFragment()
        // commitNow attaches the fragment at once, so requireView works on the next lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val tooltips = TooltipViewUtil.build(fragment) {
            applyStyle { params, _ ->
                params.position = Position.TOP
                params.align = ALIGN.START
            }
        }
        val root = activity.window.decorView as ViewGroup

        tooltips.closePreviousAndShow(fragment.requireView(), net.lorrotra.lorrotra.R.string.app_name)
        // Advances the main looper's clock by 200 ms, running the posted placement of the tooltip.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        tooltips.closePreviousAndShow(fragment.requireView(), net.lorrotra.lorrotra.R.string.app_name)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)

        // single throws unless exactly one tooltip is attached, so the first tooltip must already
        // be gone.
        val shown = root.tooltips().single()
        assertEquals("Lorrotra", shown.text.toString())
        assertEquals(Position.TOP, shown.position)

        // A show within the 100 ms before the former tooltip is placed replaces it too.
        tooltips.closePreviousAndShow(fragment.requireView(), net.lorrotra.lorrotra.R.string.app_name)
        // A second show with no idling in between, while the first tooltip is still waiting to be
        // placed.
        tooltips.closePreviousAndShow(fragment.requireView(), net.lorrotra.lorrotra.R.string.app_name)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        // The single call is itself the assertion.
        root.tooltips().single()
    }
}
