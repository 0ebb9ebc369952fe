/*
 * Holds reusable composable lambdas: one renders a digit cell filling the width, the others build
 * an EnterCodeField preview wrapped in a full-size Surface.
 */
package net.lorrotra.restore.password.artifacts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsEnterCodeFieldKt {
    internal val lambda_1: @Composable (String) -> Unit = { digit: String ->
        SimpleCellContent(Modifier.fillMaxWidth(), digit)
    }
    /**
     * Passes a fixed sample string, the number 6 and a callback that does nothing, with 16 dp
     * padding on both sides.
     */
    internal val lambda_2: @Composable () -> Unit = {
        EnterCodeField(
            Modifier.padding(horizontal = 16.dp),
            "12845",
            6,
            { },
        )
    }
    /**
     * Hosts the field preview in a Surface that fills the available space.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = lambda_2)
    }
}
