package net.lorrotra.lorrotra.presentation.commons

interface ApplicationActivityMarker {

    /**
     * Both flags default to false, so implementers override only to opt in.
     */
    val navBarContrastEnforced: Boolean
        get() = false

    val useOnlyLightStatusBar: Boolean
        get() = false

    /**
     * Returns true if this activity has handled the back press itself.
     */
    fun onBackPressedLegacy(): Boolean = false
}
