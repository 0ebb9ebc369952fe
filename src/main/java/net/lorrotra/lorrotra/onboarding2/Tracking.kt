/*
 * Onboarding state for the tracking step: exposes the entered number, the step items and the found
 * flag, with submit and skip always allowed.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.collections.immutable.ImmutableList

data class Tracking(
    val trackNumber: TextFieldValue,
    val trackingSteps: ImmutableList<Any>,
    val packageFound: Boolean
): OnboardingScreenState {

    override fun getTextFieldValue(): TextFieldValue = trackNumber

    override fun isPackageFound() = packageFound

    override fun isSubmitEnabled() = true
    override fun isSkippable(): Boolean = true


    override fun getItems() = trackingSteps

    /**
     * Computed once at construction; the navigation button shows only when a package was found,
     * otherwise it stays hidden.
     */
    private val visibility = if (packageFound) ButtonState.Normal else ButtonState.Hidden
    override fun getNavigation() = visibility
}
