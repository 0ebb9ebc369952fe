/*
 * Three possible screens the app can pick as its starting point.
 */
package net.lorrotra.core.initial.screen.type

enum class InitialScreenType {
    ReferredScreenOrOnboarding,
    Onboarding,
    Main
}
