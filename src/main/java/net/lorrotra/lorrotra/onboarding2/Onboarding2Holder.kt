/*
 * Bundles the onboarding delegate with its navigation controller; holds no logic.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.navigation.NavHostController

class Onboarding2Holder(
    val delegate: Onboarding2Delegate,
    val navController: NavHostController
) {
}
