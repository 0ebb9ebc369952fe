/*
 * A fixed English OnboardingTexts for previews, so the onboarding composables can render without
 * string resources. The digit in each property name pairs a page's title with its description.
 */
package net.lorrotra.lorrotra.composescreens.onboarding

/**
 * Texts for the previews of the onboarding screen.
 */
internal val previewOnboardingTexts = object : OnboardingTexts {
    override val next = "Next"
    override val onboarding1Title = "Import parcels automatically"
    override val onboarding2Title = "Hundreds of couriers"
    override val onboarding3Title = "Stay notified"
    override val onboarding1Description = "Orders from your shops and mail become parcels to track."
    override val onboarding2Description = "The courier is found by the track number."
    override val onboarding3Description = "Every change of a parcel's status comes as a notification."
}
