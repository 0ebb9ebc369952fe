/*
 * Adds no members of its own; it only extends AbleToFinish under this name.
 */
package net.lorrotra.lorrotra.auth.content.screens.change.password

import net.lorrotra.lorrotra.presentation.commons.AbleToFinish

interface ChangePasswordDelegate : AbleToFinish
