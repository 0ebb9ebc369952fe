/*
 * Animates a converted value toward each finite value that is set, and reports every frame through
 * onAnimatedValueChanged. setValue feeds an AnimatorHolder. The first value after a reset is
 * converted and assigned at once. Later values run createAnimator from the current animatedValue
 * to the converted target and write each frame back into animatedValue.
 */
package ua.com.selmelio.labelview.internal.holders

import android.animation.ValueAnimator
import kotlin.properties.Delegates

internal class ValueAnimatorHolder<FV : Any, AV : Any>(
    defaultFiniteValue: FV,
    converter: Converter<FV, AV>,
    private val createAnimator: (from: AV, to: AV) -> ValueAnimator,
    private val onAnimatedValueChanged: (newValue: AV) -> Unit
) {

    fun interface Converter<FV, AV> {
        fun toAnimatedValue(finiteValue: FV): AV
    }

    var converter: Converter<FV, AV> by
    Delegates.observable(converter) { _, _, new -> processConverterChanged(new) }

    private val animatorHolder =
        AnimatorHolder(
            defaultFiniteValue,
            { finiteValue -> animatedValue = this.converter.toAnimatedValue(finiteValue) },
            { _, new ->
                createAnimator(animatedValue, this.converter.toAnimatedValue(new)).apply {
                    // The cast requires the animator from createAnimator to produce values of type
                    // AV.
                    addUpdateListener { this@ValueAnimatorHolder.animatedValue = it.animatedValue as AV }
                }
            }
        )

    var animatedValue: AV by
    Delegates.observable(converter.toAnimatedValue(defaultFiniteValue)) { _, _, new ->
        onAnimatedValueChanged(new)
    }

    internal fun processConverterChanged(converter: Converter<FV, AV>) {
        // A running animator keeps the endpoints it was built with, so a new converter shows up at
        // the next value change instead.
        if (!animatorHolder.animating) {
            animatedValue = converter.toAnimatedValue(animatorHolder.value)
        }
    }

    fun setValue(value: FV) {
        animatorHolder.value = value
    }

    fun reset() {
        animatorHolder.reset()
    }
}
