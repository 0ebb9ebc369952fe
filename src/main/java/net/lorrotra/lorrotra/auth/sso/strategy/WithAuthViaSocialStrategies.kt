/*
 * Lets a holder expose its Google strategy through the shared sign-on contract.
 */
package net.lorrotra.lorrotra.auth.sso.strategy

interface WithAuthViaSocialStrategies {
    val googleAuth: SingleSignOnStrategy
}
