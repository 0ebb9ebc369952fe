package net.lorrotra.lorrotra.auth.content.screens.login

import net.lorrotra.lorrotra.auth.sso.strategy.WithAuthViaSocialStrategies
import net.lorrotra.lorrotra.presentation.commons.AbleToFinish

/**
 * Merges WithAuthViaSocialStrategies and AbleToFinish into one type with no members of its own.
 */
interface LogInDelegate : WithAuthViaSocialStrategies, AbleToFinish
