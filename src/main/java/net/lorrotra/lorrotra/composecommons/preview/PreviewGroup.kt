/*
 * Holds two const group names, Light and Dark, usable as annotation arguments.
 */
package net.lorrotra.lorrotra.composecommons.preview

object PreviewGroup {
    const val Light = "Light"

    const val Dark = "Dark"
}
