/*
 * Detects the initial screen once, off the main thread, when the view model is created, and hands
 * that single result to readers through a receive channel.
 */
package net.lorrotra.lorrotra.ui.screens.initial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import net.lorrotra.core.initial.screen.DetectInitialScreenUseCase
import net.lorrotra.core.initial.screen.InitialScreen

class SplashViewModel @Inject constructor(
  private val detectInitialScreen: DetectInitialScreenUseCase
) : ViewModel() {

  /**
   * Capacity 1 lets trySend store the result even before any reader starts receiving.
   */
  private val initialScreen = Channel<InitialScreen>(1)

  init {
    viewModelScope.launch(Dispatchers.IO) {
      val screen = detectInitialScreen.execute()
      initialScreen.trySend(screen)
    }
  }
  
  fun initialScreenType(): ReceiveChannel<InitialScreen> = initialScreen
}
