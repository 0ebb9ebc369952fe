/*
 * Contract: build a cached draw result from a cell's current text.
 */
package net.lorrotra.restore.password.artifacts

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

interface TextValidationIndicatorDrawer {

    fun CacheDrawScope.onDraw(text: String): DrawResult

}
