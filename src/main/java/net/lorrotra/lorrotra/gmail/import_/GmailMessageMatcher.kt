package net.lorrotra.lorrotra.gmail.import_

import com.evviren.gmail.message.GmailMessage

/**
 * Checks whether a message matches the given pattern.
 */
class GmailMessageMatcher(
  private val pattern: String
): suspend (GmailMessage) -> Boolean {
  /**
   * Matching is left entirely to GmailMessage.matches with the fixed pattern.
   */
  override suspend fun invoke(message: GmailMessage): Boolean {
    return message.matches(pattern)
  }
}
