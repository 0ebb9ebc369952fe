/*
 * Bundles the Compose navigation controller with the legacy navigation object so both can be
 * passed around together.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.navigation.NavHostController

class GmailImportNavigator(
    val navController: NavHostController,
    val legacyNavigation: GmailImportLegacyNavigation,
)
