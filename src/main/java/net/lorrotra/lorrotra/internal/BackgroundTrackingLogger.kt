/*
 * Stores background tracking events as timestamped text lines in a repository and caps the stored
 * text at a fixed character count. Each public log method passes a string to attachLog. attachLog
 * launches a coroutine on the process lifecycle scope, appends the line, then trims the stored
 * text.
 */
package net.lorrotra.lorrotra.internal

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import net.lorrotra.core.BackgroundTrackingLogsRepository
import net.lorrotra.core._import.parser.ShopParsingStep
import org.joda.time.DateTime

@Singleton
class BackgroundTrackingLogger @Inject constructor(
  private val backgroundTrackingLogsRepository: BackgroundTrackingLogsRepository,
) {

  fun logEnqueue() {
    this.attachLog("enqueue()")
  }


  fun logProgress(step: ShopParsingStep.Progress) {
    this.attachLog(step.toString())
  }


  fun logFinished(finished: ShopParsingStep.Finished) {
    this.attachLog(finished.toString())
  }


  fun logShowNotification() {
    this.attachLog("ShowNotification")
  }


  private fun attachLog(it: String) {
    ProcessLifecycleOwner.get().lifecycleScope.launch {
      backgroundTrackingLogsRepository.append(
        "\n$it ${DateTime.now()}"
      )
      // Trimming runs after every append. For example, 690 stored characters plus a 20-character
      // line make 710, which is over 700. The oldest 10 characters are then dropped.
      limitLogs()
    }
  }


  // Keeps only the last MAX_LOG_LENGTH characters of the stored logs.
  private suspend fun limitLogs() {
    val logsStr = backgroundTrackingLogsRepository.get()
    if (logsStr.length <= MAX_LOG_LENGTH) return

    backgroundTrackingLogsRepository.clear()
    backgroundTrackingLogsRepository.append(
      logsStr.substring(logsStr.length - MAX_LOG_LENGTH, logsStr.length)
    )
  }


  companion object {

    const val MAX_LOG_LENGTH = 700
  }
}
