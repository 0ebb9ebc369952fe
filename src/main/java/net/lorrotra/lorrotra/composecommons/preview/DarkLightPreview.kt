/*
 * Combines the dark and light preview markers into one annotation, kept at runtime so reflection
 * can read it.
 */
package net.lorrotra.lorrotra.composecommons.preview

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@DarkPreview
@LightPreview
annotation class DarkLightPreview
