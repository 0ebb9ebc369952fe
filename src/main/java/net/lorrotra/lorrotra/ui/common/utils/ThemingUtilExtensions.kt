/*
 * Returns the dark or light app theme style, following the dark-mode setting.
 */
package net.lorrotra.lorrotra.ui.common.utils

import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.presentation.commons.ThemingUtil

internal fun ThemingUtil.themeId(): Int =
    if (darkMode()) R.style.DarkAppTheme else R.style.LightAppTheme
