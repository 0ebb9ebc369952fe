/*
 * Fetches the clipboard entry on the caller's coroutine, then runs PasteTextAction on the main
 * dispatcher, where the view model input is written.
 */
package net.lorrotra.lorrotra.onboarding2

import androidx.compose.ui.platform.Clipboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadClipboardAction(
    private val clipboard: Clipboard,
    private val viewModel: OnboardingViewModel2
) {
   suspend operator fun invoke() {
       val clipEntry = clipboard.getClipEntry()

       withContext(Dispatchers.Main) {
           PasteTextAction(clipEntry, viewModel).invoke()
       }
   }
}
