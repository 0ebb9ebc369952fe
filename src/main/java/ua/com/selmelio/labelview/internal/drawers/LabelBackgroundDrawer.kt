/*
 * Paints the label background as a rounded rectangle whose left edge and fill color are each
 * driven by a ValueAnimatorHolder keyed on one Boolean expanded flag. expand and collapse push the
 * same flag to both holders, and each holder redraws the view when its animated value changes. The
 * color setters replace the immutable LabelColors, which rebuilds the recoloring converter. When
 * drawing, clipAndDrawBackground rebuilds the path from the current edge, then clips, fills and
 * runs the caller's block.
 */
package ua.com.selmelio.labelview.internal.drawers

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlin.math.abs
import kotlin.properties.Delegates
import ua.com.selmelio.labelview.internal.LabelColors
import ua.com.selmelio.labelview.internal.LabelParams
import ua.com.selmelio.labelview.internal.holders.ValueAnimatorHolder

internal class LabelBackgroundDrawer(private val view: View, private val params: LabelParams) {

    companion object {
        private const val INITIAL_EXPANDED_FLAG = false
    }

    val path = Path()

    /**
     * Each copy fires the observer. It is not called for the initial value, so recoloring is
     * already built before any change arrives.
     */
    private var colors: LabelColors by Delegates.observable(LabelColors()) { _, _, _ -> processColorsChanged() }
    private val expanding: ValueAnimatorHolder<Boolean, Float> = expandingAnimatorHolder()
    val recoloring: ValueAnimatorHolder<Boolean, Int> = recoloringAnimatorHolder()

    private fun processColorsChanged() {
        recoloring.converter = ColorConverter(colors)
    }

    private fun expandingAnimatorHolder() = ValueAnimatorHolder<Boolean, Float>(
        defaultFiniteValue = INITIAL_EXPANDED_FLAG,
        converter = ValueAnimatorHolder.Converter { if (it) 0f else params.iconSize.toFloat() },
        createAnimator = ::expandingAnimator,
        onAnimatedValueChanged = { view.invalidate() }
    )

    private fun expandingAnimator(from: Float, to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            // Scaled by the distance actually left. A full iconSize move takes
            // expandingAnimationDuration, so the edge travels at the same px/ms as the flying icon
            // (40 / 200 = 120 / 600 with iconSize 40).
            duration = (abs(from - to) / params.iconSize * params.expandingAnimationDuration).toLong()
            interpolator = LinearInterpolator()
        }
    }

    private fun recoloringAnimatorHolder() = ValueAnimatorHolder<Boolean, Int>(
        defaultFiniteValue = INITIAL_EXPANDED_FLAG,
        converter = ColorConverter(colors),
        createAnimator = ::recoloringAnimator,
        onAnimatedValueChanged = { view.invalidate() }
    )

    private fun recoloringAnimator(currentColor: Int, newColor: Int): ValueAnimator {
        return ValueAnimator.ofInt(currentColor, newColor).apply {
            duration = params.recoloringDuration
            interpolator = DecelerateInterpolator()
            // ArgbEvaluator blends channel by channel; plain int interpolation between packed
            // colors would give wrong hues.
            setEvaluator(ArgbEvaluator())
        }
    }

    /**
     * drawColor fills only the clipped shape, and block draws inside the same clip. The finally
     * block restores the canvas even if block throws.
     */
    fun clipAndDrawBackground(canvas: Canvas, block: () -> Unit) {
        preparePath()
        val save = canvas.save()
        canvas.clipPath(path)
        try {
            canvas.drawColor(recoloring.animatedValue)
            block()
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * The path is rebuilt from the current animated edge on each call, so it always matches the
     * latest expanding value and view size.
     */
    fun preparePath() {
        path.reset()
        path.addRoundRect(
            expanding.animatedValue,
            0f,
            view.width.toFloat(),
            view.height.toFloat(),
            params.cornerRadius.toFloat(),
            params.cornerRadius.toFloat(),
            Path.Direction.CW
        )
        path.close()
    }

    fun expand() {
        expanding.setValue(true)
        recoloring.setValue(true)
    }

    fun collapse() {
        expanding.setValue(false)
        recoloring.setValue(false)
    }

    fun reset() {
        expanding.reset()
        recoloring.reset()
    }

    fun setExpandedColor(color: Int) {
        colors = colors.copy(expandedColor = color)
    }

    fun setCollapsedColor(color: Int) {
        colors = colors.copy(collapsedColor = color)
    }

    /**
     * Holds a snapshot of colors, which is why processColorsChanged installs a new converter after
     * every color change.
     */
    private class ColorConverter(private val colors: LabelColors) : ValueAnimatorHolder.Converter<Boolean, Int> {
        override fun toAnimatedValue(finiteValue: Boolean): Int {
            return colors.color(finiteValue)
        }
    }
}
