/*
 * Persists one AnimatorState's progress in a Bundle, keyed by the state class's name, and restores
 * 0 when no bundle is given.
 */
package ua.com.selmelio.google.maps.animator

import android.os.Bundle

class AnimatorStateController {
    internal val state = AnimatorState()

    fun restoreState(bundle: Bundle?) {
        this.state.progress = bundle?.getFloat(AnimatorState::class.java.name) ?: 0f
    }

    fun saveState(bundle: Bundle) {
        bundle.putFloat(AnimatorState::class.java.name, this.state.progress)
    }
}
