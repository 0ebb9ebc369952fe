/*
 * Resolves a TextValue to a String during composition, using the current composition's Context.
 */
package com.evviren.compose.commons.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun TextValue.stringValue() = charSequenceValue(LocalContext.current).toString()
