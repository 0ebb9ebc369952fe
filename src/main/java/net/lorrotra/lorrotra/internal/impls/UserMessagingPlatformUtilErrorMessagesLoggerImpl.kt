/*
 * Adapts the UserMessagingPlatformUtil error logger by passing each message unchanged to the
 * injected ErrorLoggingUtil.
 */
package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.ErrorLoggingUtil
import ua.com.selmelio.UserMessagingPlatformUtil

@Singleton
class UserMessagingPlatformUtilErrorMessagesLoggerImpl @Inject constructor(private val errorLoggingUtil: ErrorLoggingUtil) :
    UserMessagingPlatformUtil.ErrorMessagesLogger {
    override fun log(errorMessage: String) {
        errorLoggingUtil.log(errorMessage)
    }
}
