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
     * Forwards referral helper errors to the shared error logging utility, as one exception with
     * e (which may be null) as its cause.
     */
    override fun log(message: String, e: Throwable?) {
        errorLogging.log(Exception(message, e))
    }
}
