/*
 * Runs column-scoped content inside AppSimpleFrame with a fixed 32.dp argument.
 */
package net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.composecommons.elements.AppSimpleFrame

@Composable
fun AuthScreenFrame(content: @Composable ColumnScope.() -> Unit) {
    AppSimpleFrame(32.dp) {
        // This compiles only because AppSimpleFrame's trailing lambda supplies a ColumnScope
        // receiver.
        content()
    }
}
