/*
 * Turns a TextValue into a String during composition, using the current composition Context.
 */
package net.lorrotra.lorrotra.composecommons.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.evviren.android.commons.values.TextValue

@Composable
fun TextValue.composableToString() = toCharSequence(LocalContext.current).toString()
