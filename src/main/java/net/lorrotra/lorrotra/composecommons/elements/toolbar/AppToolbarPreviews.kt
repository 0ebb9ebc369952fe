/*
 * Holds two composable preview lambdas that draw AppToolbar inside a Column aligned to the top
 * start. The first passes a title, a modifier and one callback. The second adds two more callbacks
 * and the ic_bin drawable painter. Each keeps its own remembered showProgress flag, which starts
 * as true and is flipped by the first callback.
 */
package net.lorrotra.lorrotra.composecommons.elements.toolbar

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

object AppToolbarPreviews {

    /**
     * Because the flag is created inside remember, it survives recompositions of this lambda.
     */
    internal val simpleToolbarPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                var showProgress by remember { mutableStateOf(true) }
                AppToolbar(
                    "Title",
                    Modifier.fillMaxWidth(),
                    { showProgress = !showProgress },
                )
            },
        )
    }

    /**
     * Arguments are passed by position, so their meaning follows AppToolbar's parameter order; the
     * two empty lambdas do nothing when called.
     */
    internal val toolbarWithActionsPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                var showProgress by remember { mutableStateOf(true) }
                AppToolbar(
                    "Title",
                    Modifier.fillMaxWidth(),
                    { showProgress = !showProgress },
                    { },
                    painterResource(R.drawable.ic_bin),
                    { },
                )
            },
        )
    }


}
