/*
 * Provides a no-op delegate whose sign-on strategy ignores sign-up and log-in calls.
 */
package net.lorrotra.lorrotra.auth.content

import kotlinx.coroutines.channels.Channel
import net.lorrotra.core.auth.AuthType
import net.lorrotra.lorrotra.auth.sso.strategy.SingleSignOnStrategy

object AuthContentDelegateMock : AuthContentDelegate {

    override val googleAuth: SingleSignOnStrategy = object : SingleSignOnStrategy {

        // A default Channel() is a rendezvous channel, and nothing here sends to it, so a reader
        // suspends indefinitely.
        override val authResult: Channel<Result<AuthType.AuthViaSocial>> = Channel()

        override suspend fun signUp() = Unit

        override suspend fun logIn() = Unit

    }

    /**
     * Finishing does nothing, so there is nothing to close.
     */
    override fun finish() = Unit

}
