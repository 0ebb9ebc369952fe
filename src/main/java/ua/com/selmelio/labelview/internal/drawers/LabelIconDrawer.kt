/*
 * Moves a bitmap icon horizontally across the label using an AnimatorHolder keyed on a Boolean
 * flying flag set through setFlying. A change to true builds a takeoff move; a change to false
 * builds finish-pass, touchdown and braking moves. While the flag is true, an endless loop is
 * added that keeps pace with the wall clock. Every animator writes iconX, whose observer
 * invalidates the view, and draw paints the icon at iconX. onTakingOff and onLanding fire when
 * those phases start, or at once when an initial value is assigned.
 */
package ua.com.selmelio.labelview.internal.drawers

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.properties.Delegates
import ua.com.selmelio.labelview.internal.LabelParams
import ua.com.selmelio.labelview.internal.holders.AnimatorHolder

internal class LabelIconDrawer(
    private val view: View,
    private val params: LabelParams,
    private val onTakingOff: () -> Unit,
    private val onLanding: () -> Unit
) {

    var icon: Bitmap? by Delegates.observable<Bitmap?>(null) { _, _, _ -> view.invalidate() }

    /**
     * Starts at iconSize, the same spot where braking and a collapsed initial value park the icon.
     */
    private var iconX: Int by Delegates.observable(params.iconSize) { _, _, _ -> view.invalidate() }
    private val animatorHolder = animatorHolder()

    private fun animatorHolder(): AnimatorHolder<Boolean> {
        return AnimatorHolder(
            defaultValue = false,
            valueChangeAnimator = { _, expanded -> expandingAnimator(expanded) },
            valueLifetimeAnimator = ::valueLifetimeAnimator,
            onInitialValueAssigned = ::processInitialValueAssigned
        )
    }

    /**
     * Expanding only takes off. Collapsing first finishes the current pass to width, then
     * re-enters from -iconSize and brakes.
     */
    private fun expandingAnimator(expanded: Boolean): Animator {
        return if (expanded) takingOff() else AnimatorSet().apply {
            playSequentially(
                completeManeuver(),
                touchdown(),
                braking()
            )
        }
    }

    private fun takingOff(): ValueAnimator {
        // Starts from wherever the icon is now, so a takeoff that interrupts braking covers only
        // the remaining distance.
        return oneTimeMoving(iconX, params.width).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    onTakingOff()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun completeManeuver(): ValueAnimator {
        return oneTimeMoving(iconX, params.width)
    }

    private fun touchdown(): ValueAnimator {
        // From just off the left edge to 0. With iconSize 40 this takes 600 * 40 / 120 = 200 ms.
        return oneTimeMoving(-params.iconSize, 0)
    }

    private fun braking(): ValueAnimator {
        // initialIconPosition equals iconSize, because cornerRadius equals height. onLanding fires
        // as braking begins, after touchdown.
        return oneTimeMoving(0, params.initialIconPosition).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    onLanding()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Linear motion keeps speed constant and matching the flying loop, since the duration comes
     * from distance.
     */
    private fun oneTimeMoving(fromX: Int, toX: Int): ValueAnimator {
        return ValueAnimator.ofInt(fromX, toX).apply {
            interpolator = LinearInterpolator()
            duration = params.durationOfOneTimeMoving(fromX, toX)
            addListeners(this)
        }
    }

    private fun addListeners(animator: ValueAnimator): ValueAnimator {
        animator.addUpdateListener {
            iconX = it.animatedValue as Int
            view.invalidate()
        }
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    view.invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        return animator
    }

    /**
     * A collapsed value has no lifetime animation. When expanded, a preceding change animator
     * leads into delayed flying; otherwise flying resumes mid-pass.
     */
    private fun valueLifetimeAnimator(valueChanging: Animator?, expanded: Boolean): Animator? {
        if (!expanded) {
            return null
        }
        return valueChanging?.let {
            flyingAfterTakingOff(valueChanging.duration)
        } ?: resumedFlying()
    }

    private fun flyingAfterTakingOff(takingOffDuration: Long): ValueAnimator {
        return flying().apply {
            // Example: with 250 ms to the clock boundary and a 400 ms takeoff, 250 - 400 = -150,
            // and adding 600 gives 450, so the delay stays positive.
            var startDelay = params.startDelayOfCyclicFlying() - takingOffDuration
            if (startDelay <= 0) {
                startDelay += params.movingAnimationDuration
            }
            this.startDelay = startDelay
        }
    }

    private fun flying(): ValueAnimator {
        // Each cycle runs from -iconSize to width, which is width + iconSize = iconRunningDistance
        // because cornerRadius equals iconSize.
        return ValueAnimator.ofInt(
            -params.iconSize,
            params.width
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = params.movingAnimationDuration
            addListeners(this)
        }
    }

    /**
     * The first leg lasts about startDelayOfCyclicFlying (600 * (80 - 20) / 120 = 300 ms with
     * iconSize 40), so the loop restarts near a clock boundary.
     */
    private fun resumedFlying(): AnimatorSet {
        return AnimatorSet().apply {
            playSequentially(
                oneTimeMoving(params.resumedFlyingPosition(), params.width),
                flying()
            )
        }
    }

    /**
     * Places the icon without animation: flying starts off-screen at -iconSize, and landed starts
     * at iconSize.
     */
    private fun processInitialValueAssigned(initialValue: Boolean) {
        iconX = if (initialValue) {
            onTakingOff()
            -params.iconSize
        } else {
            onLanding()
            params.iconSize
        }
    }

    fun setFlying(flying: Boolean) {
        animatorHolder.value = flying
    }

    fun reset() {
        animatorHolder.reset()
    }

    fun draw(canvas: Canvas) {
        // Nothing is drawn while icon is null. The bitmap is centered vertically in the view at
        // its natural size.
        icon?.let { icon ->
            canvas.drawBitmap(icon, iconX.toFloat(), (view.height - icon.height).toFloat() / 2, null)
        }
    }
}
