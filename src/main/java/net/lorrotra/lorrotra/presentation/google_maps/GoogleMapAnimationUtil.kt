/*
 * Holds the prepared animations and plays them as a single ChainAnimation driven by a
 * StateAnimator tied to the controller's state. With null animations, animateRoute returns without
 * animating.
 */
package net.lorrotra.lorrotra.presentation.google_maps

import ua.com.selmelio.google.maps.animation.Animation
import ua.com.selmelio.google.maps.animation.ChainAnimation
import ua.com.selmelio.google.maps.animator.AnimatorStateController
import ua.com.selmelio.google.maps.animator.StateAnimator

class GoogleMapAnimationUtil(
    private val animatorStateController: AnimatorStateController,
    private val animations: List<Animation>?,
) {
    suspend fun animateRoute() {
        animations?.let {
            val animation = ChainAnimation(it)
            StateAnimator(
                animation,
                animatorStateController.state
            )
        }?.animate()
    }
}
