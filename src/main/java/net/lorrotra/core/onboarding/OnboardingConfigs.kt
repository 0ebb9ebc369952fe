package net.lorrotra.core.onboarding

object OnboardingConfigs {
    /**
     * Timings of the onboarding tracking step, in milliseconds.
     */
    object TrackingStep {
        /**
         * Delays ascend 800, 1,500, 2,300 ms: checkbox, then border, then settle.
         */
        const val CHECKBOX_VISIBLE_AFTER_MS = 800
        const val BORDER_VISIBLE_AFTER_MS = 1_500
        const val SETTLES_AFTER_MS = 2_300
    }
}
