/*
 * Declares a parameterless marker annotation kept at runtime, readable through reflection.
 */
package net.lorrotra.lorrotra.composecommons.preview

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class TabletLightPreview
