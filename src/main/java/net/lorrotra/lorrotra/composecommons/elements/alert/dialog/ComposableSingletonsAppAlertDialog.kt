/*
 * Two composable lambdas each render an AppAlertDialog with fixed sample text and 12.dp padding:
 * one passes only a dismiss callback, and the other also passes confirm text and a confirm
 * callback.
 */
package net.lorrotra.lorrotra.composecommons.elements.alert.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview content for AppAlertDialog
object ComposableSingletonsAppAlertDialog {
	internal val textDialog: @Composable() () -> Unit = {
		var isVisible = remember { mutableStateOf(true) }
		AppAlertDialog(
			text = "Text to user",
			modifier = Modifier.padding(12.dp),
			onDismiss = { isVisible.value = false },
		)
	}
	internal val logOutDialog: @Composable() () -> Unit = {
		var isVisible = remember { mutableStateOf(true) }
		AppAlertDialog(
			text = "Log out of account?",
			modifier = Modifier.padding(12.dp),
			confirmButtonText = "Log out",
			onConfirm = { isVisible.value = false },
			onDismiss = { isVisible.value = false },
		)
	}
}
