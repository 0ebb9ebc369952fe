/*
 * Gives nullable annotated strings one shared empty fallback instead of null.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.ui.text.AnnotatedString

val EmptyAnnotatedString = AnnotatedString("")
fun AnnotatedString?.orEmpty(): AnnotatedString = this ?: EmptyAnnotatedString
