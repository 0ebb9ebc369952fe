/*
 * Defines two composable lambdas that each show a ToolbarMimic titled "Title" with the ic_bin end
 * icon, inside a top-start Column at full width.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar.mimic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import net.lorrotra.lorrotra.composecommons.R

val `lambda-1`: @Composable () -> Unit = {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The state is remembered across recompositions, so each up click flips it and toggles the
        // progress bar between shown and hidden.
        var displaysProgressBar by remember { mutableStateOf(true) }
        ToolbarMimic(
            "Title",
            Modifier.fillMaxWidth(),
            onUpClick = {
                displaysProgressBar = !displaysProgressBar
            },
            onTitleClick = {
            },
            endIcon = painterResource(R.drawable.ic_bin),
            onEndIconClick = {
            },
            displaysProgressBar = displaysProgressBar,
        )
    }
}

/**
 * Static variant: every click handler is empty and the progress bar stays hidden.
 */
val `lambda-2`: @Composable () -> Unit = {
    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        ToolbarMimic(
            "Title",
            Modifier.fillMaxWidth(),
            onUpClick = {
            },
            onTitleClick = {
            },
            endIcon = painterResource(R.drawable.ic_bin),
            onEndIconClick = {
            },
            displaysProgressBar = false,
        )
    }
}
