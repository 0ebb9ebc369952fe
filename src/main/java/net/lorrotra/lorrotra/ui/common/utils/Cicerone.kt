/*
 * Gets the target screen from a Cicerone command: Replace, BackTo and Forward carry one, and any
 * other command gives null.
 */
package net.lorrotra.lorrotra.ui.common.utils

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

fun Command.getScreen(): Screen? {
    return if (this is Replace) this.screen
    else if (this is BackTo) this.screen
    else if (this is Forward) this.screen
    else null
}
