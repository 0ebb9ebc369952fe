/*
 * Combines social sign-in strategies and the ability to finish into one dependency type.
 */
package net.lorrotra.lorrotra.auth.content.screens.sign.up

import net.lorrotra.lorrotra.auth.sso.strategy.WithAuthViaSocialStrategies
import net.lorrotra.lorrotra.presentation.commons.AbleToFinish

interface SignUpDelegate : WithAuthViaSocialStrategies, AbleToFinish
