package net.lorrotra.core.entities

/**
 * Theme choice of the legacy settings, in the order of core.theme.Theme.
 */
@Deprecated("Use Theme")
enum class ThemingMode { LIGHT, DARK, AUTOMATICALLY }
