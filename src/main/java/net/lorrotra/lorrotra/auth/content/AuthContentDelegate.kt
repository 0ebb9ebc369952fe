/*
 * Merges the log-in, change-password and sign-up screen delegates with finishing into the single
 * callback type that the auth content receives.
 */
package net.lorrotra.lorrotra.auth.content

import net.lorrotra.lorrotra.auth.content.screens.change.password.ChangePasswordDelegate
import net.lorrotra.lorrotra.auth.content.screens.login.LogInDelegate
import net.lorrotra.lorrotra.auth.content.screens.sign.up.SignUpDelegate
import net.lorrotra.lorrotra.presentation.commons.AbleToFinish

interface AuthContentDelegate : LogInDelegate, ChangePasswordDelegate, SignUpDelegate, AbleToFinish
