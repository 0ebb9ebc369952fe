/*
 * Keeps the old toolbar call shape working by passing each argument straight to AppToolbar, except
 * the boolean progress flag, which becomes a progress indicator state.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbarProgressIndicatorState

/**
 * Use [AppToolbar] instead
 */

@Deprecated(
    message = "Use AppToolbar instead",
    replaceWith = ReplaceWith(
        expression = "AppToolbar(title, modifier, onUpClick, onTitleClick, endIcon, onEndIconClick, endIconEnabled, displaysProgressBar)",
        imports = arrayOf("net.lorrotra.lorrotra.composecommons.elements.AppToolbar"),
    ),
)
/**
 * endIconEnabled defaults to whether an icon was given, so leaving out endIcon disables the end
 * icon. displaysProgressBar true maps to Indeterminate and false maps to Gone, so callers of this
 * wrapper cannot ask for any other indicator state.
 */
@Composable
fun ToolbarMimic(
    title: String,
    modifier: Modifier = Modifier,
    onUpClick: (() -> Unit)? = null,
    onTitleClick: ((String) -> Unit)? = null,
    endIcon: Painter? = null,
    onEndIconClick: (() -> Unit)? = null,
    endIconEnabled: Boolean = endIcon != null,
    displaysProgressBar: Boolean = false
) = AppToolbar(
    title = title,
    modifier = modifier,
    onUpClick = onUpClick,
    onTitleClick = onTitleClick,
    endIcon = endIcon,
    onEndIconClick = onEndIconClick,
    endIconEnabled = endIconEnabled,
    progressIndicator = displaysProgressBar.let { displays ->
        return@let if (displays) AppToolbarProgressIndicatorState.Indeterminate
        else AppToolbarProgressIndicatorState.Gone
    }
)
