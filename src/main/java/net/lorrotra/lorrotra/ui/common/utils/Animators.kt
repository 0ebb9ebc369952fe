/*
 * Keeps at most one Animator per view in a view tag, cancelling the old one whenever a new one
 * starts. It can also clear these animators and all view animations across a view tree.
 */
package net.lorrotra.lorrotra.ui.common.utils

import android.animation.Animator
import android.view.View
import net.lorrotra.lorrotra.R

fun <V : View> V.animate(animatorId: Int = R.id.animator, instantlyIfFirst: Boolean = false, makeAnimator: (V) -> Animator) {
    val newAnimator = makeAnimator(this)
    val oldAnimator = getTag(animatorId) as Animator?
    setTag(animatorId, newAnimator)
    oldAnimator?.cancel()
    // Only a view's first animation can jump straight to its end state with zero duration.
    if (oldAnimator == null && instantlyIfFirst) {
        newAnimator.duration = 0
    }
    newAnimator.start()
}

/**
 * Cancels the animators kept by animate() and the view animations on this view and its descendants.
 */
fun View.clearAnimatorsRecursively() {
    (getTag(R.id.animator) as Animator?)?.cancel()
    setTag(R.id.animator, null)
    // This resolves to the member View.animate() and stops any ViewPropertyAnimator.
    animate().cancel()
    clearAnimation()
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).clearAnimatorsRecursively()
}
