/*
 * DetectInitialScreenUseCase returns one of these; OnboardingV2 only when the paywall asks for V2.
 */
package net.lorrotra.core.initial.screen

/**
 * The screen the app opens with: the main screen, or on a first run the onboarding in the layout
 * the remote config asks for.
 */
enum class InitialScreen {
    Onboarding,
    OnboardingV2,
    Main,
}
