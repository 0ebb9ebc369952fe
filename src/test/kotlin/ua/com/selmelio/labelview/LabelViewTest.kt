/*
 * Draws a LabelView into a bitmap and checks its pixels. At rest, the right icon-sized square
 * shows the collapsed color and the left one is transparent. After setMoving(true) and one second
 * of main-looper time, both squares show the expanded color.
 */
package ua.com.selmelio.labelview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The NATIVE graphics mode below makes Canvas really paint pixels, which the pixel checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelViewTest {

    /**
     * Renders the view at its laid-out size into a fresh ARGB bitmap.
     */
    private fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    @Test
    fun theLabelDrawsItsCollapsedColorAndRecolorsWhenMoving() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.expandedLabelColor, "#FF00FF00")
            .addAttribute(R.attr.collapsedLabelColor, "#FFFF0000")
            .build()
        val label = LabelView(activity, attrs)
        activity.setContentView(FrameLayout(activity).apply { addView(label, WRAP_CONTENT, WRAP_CONTENT) })
        shadowOf(Looper.getMainLooper()).idle()
        val size = activity.resources.getDimensionPixelSize(R.dimen.label_view_icon_size)
        // A width of two icon sizes gives the two squares that are sampled at their centers, size
        // / 2 in from each side.
        assertEquals(2 * size, label.width)

        val collapsed = label.drawn()
        assertEquals(Color.RED, collapsed.getPixel(label.width - size / 2, size / 2))
        assertEquals(Color.TRANSPARENT, collapsed.getPixel(size / 2, size / 2))

        label.setMoving(true)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val expanded = label.drawn()
        assertEquals(Color.GREEN, expanded.getPixel(label.width - size / 2, size / 2))
        assertEquals(Color.GREEN, expanded.getPixel(size / 2, size / 2))
    }
}
