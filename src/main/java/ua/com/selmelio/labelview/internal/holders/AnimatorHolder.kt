/*
 * Keeps an optional value as a NoValue or Value state and animates each change of that state.
 * Setting value or calling reset replaces the state, and its observer then does two things. It
 * reports the first value that arrives after NoValue. It also cancels the running animator and
 * starts an AnimatorSet that plays the change animator and then the lifetime animator of the new
 * value.
 */
package ua.com.selmelio.labelview.internal.holders

import android.animation.Animator
import android.animation.AnimatorSet
import kotlin.properties.Delegates

internal class AnimatorHolder<V : Any>(
    private val defaultValue: V,
    private val onInitialValueAssigned: (value: V) -> Unit,
    private val valueChangeAnimator: (oldValue: V, newValue: V) -> Animator,
    private val valueLifetimeAnimator: (animatorToFollow: Animator?, valueToAnimate: V) -> Animator? =
            { _, _ -> null }
) {

    // NoValue is not a data class, so two NoValue instances are never equal; a reset after a reset
    // still cancels whatever is running.
    var state: State<V> by Delegates.observable(State.NoValue()) { _, old, new ->
        processStateChanged(old, new)
    }

    var value: V
        get() = state.let { (it as? State.Value)?.value } ?: defaultValue
        set(value) {
            state = State.Value(value)
        }

    val animating: Boolean
        get() = animator?.isRunning ?: false

    private var animator: Animator? = null

    internal fun processStateChanged(old: State<V>, new: State<V>) {
        // Value is a data class, so assigning an equal value leaves the running animator
        // untouched.
        if (old == new) return
        notifyIfInitialValueAssigned(old, new)
        cancelAndTryToRestartAnimator(old, new)
    }

    private fun notifyIfInitialValueAssigned(old: State<V>, new: State<V>) {
        if (old is State.NoValue && new is State.Value) {
            onInitialValueAssigned(new.value)
        }
    }

    private fun cancelAndTryToRestartAnimator(old: State<V>, new: State<V>) {
        animator?.cancel()
        animator = newAnimator(old, new)
        animator?.start()
    }

    // Plays the value change animator (if any) followed by the lifetime animator of the new value.
    private fun newAnimator(old: State<V>, new: State<V>): Animator? {
        val changeAnimator =
            if (old is State.Value && new is State.Value) {
                // Only a Value-to-Value change gets a change animator; the first value after
                // NoValue plays just its lifetime animator.
                valueChangeAnimator(old.value, new.value)
            } else {
                null
            }

        val animators =
            listOfNotNull(
                changeAnimator,
                (new as? State.Value)?.let { valueLifetimeAnimator(changeAnimator, it.value) }
            )
        // Null when neither animator exists, as after reset, so nothing is started.
        if (animators.isEmpty()) return null

        return AnimatorSet().also { it.playSequentially(*animators.toTypedArray()) }
    }

    fun reset() {
        state = State.NoValue()
    }

    sealed class State<V : Any> {
        class NoValue<V : Any> : State<V>()
        data class Value<V : Any>(val value: V) : State<V>()
    }
}
