/*
 * Mutable progress value that StateAnimator advances and AnimatorStateController saves and
 * restores.
 */
package ua.com.selmelio.google.maps.animator

internal data class AnimatorState(var progress: Float = 0f)
