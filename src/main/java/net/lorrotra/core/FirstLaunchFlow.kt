/*
 * Three flow states: Initial, Onboarding and Finished, all marked deprecated.
 */
package net.lorrotra.core

@Deprecated("Only for migration")
enum class FirstLaunchFlow {
    Initial,
    Onboarding,
    Finished,
}
