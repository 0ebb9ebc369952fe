/*
 * Contract for a sign-on provider: signUp or logIn starts a flow whose outcome arrives later on
 * authResult.
 */
package net.lorrotra.lorrotra.auth.sso.strategy

import kotlin.Result
import kotlinx.coroutines.channels.ReceiveChannel
import net.lorrotra.core.auth.AuthType

interface SingleSignOnStrategy {
    val authResult: ReceiveChannel<Result<AuthType.AuthViaSocial>>
    suspend fun signUp()
    suspend fun logIn()
}
