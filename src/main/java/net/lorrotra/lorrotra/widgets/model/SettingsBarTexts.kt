/*
 * Groups the string resource IDs shown in the settings bar, each defaulting to an app string
 * resource.
 */
package net.lorrotra.lorrotra.widgets.model

import net.lorrotra.lorrotra.widgets.R

data class SettingsBarTexts(
    val wallpaper: Int = R.string.preview_wallpaper,
    val theme: Int = R.string.preview_theme,
    val colors: Int = R.string.preview_colors,
    val alpha: Int = R.string.preview_alpha,
    val listIsEmpty: Int = R.string.list_is_empty,
    val apply: Int = R.string.ok,
)
