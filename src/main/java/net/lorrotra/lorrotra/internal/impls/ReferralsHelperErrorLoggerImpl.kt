package net.lorrotra.lorrotra.internal.impls

import javax.inject.Inject
import javax.inject.Singleton
import net.lorrotra.core.ErrorLoggingUtil
import ua.com.selmelio.referrals.helper.ReferralsHelper

@Singleton
class ReferralsHelperErrorLoggerImpl @Inject constructor(
    private val errorLogging: ErrorLoggingUtil,
) : ReferralsHelper.ErrorLogger {
    /**
     * Forwards referral helper errors to the shared error logging utility. e may be null.
     */
    override fun log(message: String, e: Throwable?) {
        errorLogging.log(message, e)
    }
}
