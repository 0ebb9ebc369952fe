/*
 * Lists the three theme options held by ThemeRepository: Light, Dark and System.
 */
package net.lorrotra.core.theme

enum class Theme {
	Light,
	Dark,
	System
}
