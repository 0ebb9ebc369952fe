/*
 * Custom view that draws a label. The background drawer supplies a clip path and an animated
 * color, and the icon drawer paints a bitmap inside that clip, calling the background's expand and
 * collapse through method references. Colors and icon come from XML attributes at construction,
 * and from the setters afterwards.
 */
package ua.com.selmelio.labelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import ua.com.selmelio.labelview.internal.LabelParams
import ua.com.selmelio.labelview.internal.drawers.LabelBackgroundDrawer
import ua.com.selmelio.labelview.internal.drawers.LabelIconDrawer

class LabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val params = LabelParams(resources)

    private val backgroundDrawer = LabelBackgroundDrawer(this, params)
    /**
     * This is declared after backgroundDrawer because the bound references to its expand and
     * collapse need that drawer to exist already.
     */
    private val iconDrawer = labelIconDrawer()

    init {
        // Missing color attributes fall back to 0, and a missing icon passes null, which clears
        // the icon.
        context.obtainStyledAttributes(attrs, R.styleable.LabelView, 0, 0)
            .apply {
                setExpandedLabelColor(getColor(R.styleable.LabelView_expandedLabelColor, 0))
                setCollapsedLabelColor(getColor(R.styleable.LabelView_collapsedLabelColor, 0))
                setIcon(getDrawable(R.styleable.LabelView_icon))
            }.recycle()
    }

    private fun labelIconDrawer() =
        LabelIconDrawer(this, params, backgroundDrawer::expand, backgroundDrawer::collapse)

    /**
     * Requests the fixed size from params, and resolveSizeAndState shrinks it under an AT_MOST
     * spec or replaces it under an EXACTLY spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = params.width
        val height = params.height
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onDraw(canvas: Canvas) {
        backgroundDrawer.preparePath()
        val labelPath = backgroundDrawer.path
        // Saving before clipping and restoring in finally keeps the clip from reaching later
        // drawing, even when drawing throws.
        val canvasStateCount = canvas.save()
        canvas.clipPath(labelPath)
        try {
            val color = backgroundDrawer.recoloring.animatedValue as Int
            canvas.drawColor(color)
            iconDrawer.draw(canvas)
        } finally {
            canvas.restoreToCount(canvasStateCount)
        }
    }

    fun reset() {
        backgroundDrawer.reset()
        iconDrawer.reset()
    }

    fun setExpandedLabelColor(@ColorInt color: Int) {
        backgroundDrawer.setExpandedColor(color)
    }

    fun setCollapsedLabelColor(@ColorInt color: Int) {
        backgroundDrawer.setCollapsedColor(color)
    }

    fun setIconResource(@DrawableRes iconId: Int) {
        setIcon(ContextCompat.getDrawable(context, iconId))
    }

    fun setIcon(icon: Drawable?) {
        // Scales the drawable to a square bitmap whose sides are params.iconSize.
        val iconBitmap = icon?.toBitmap(params.iconSize, params.iconSize)
        iconDrawer.icon = iconBitmap
    }

    fun setMoving(moving: Boolean) {
        iconDrawer.setFlying(moving)
    }
}
