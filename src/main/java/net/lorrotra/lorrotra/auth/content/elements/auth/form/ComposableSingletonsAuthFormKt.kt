/*
 * Holds composable lambdas that assemble a sample auth screen. screenFrameLambda places
 * authScreenFrameContent inside AuthScreenFrame. That content calls AuthForm with a title, a
 * saveable email value and its setter, a fresh text field state, AuthFormCallbacksMock and
 * contentText as the form's slot content.
 */
package net.lorrotra.lorrotra.auth.content.elements.auth.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import net.lorrotra.lorrotra.auth.content.elements.auth.screen.frame.AuthScreenFrame

object ComposableSingletonsAuthFormKt {
    val authScreenFrameContent: @Composable (ColumnScope.() -> Unit) =
        {
            val (emailText, onEmailTextChange) = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(
                    TextFieldValue("")
                )
            }

            AuthForm(
                "Title",
                emailText,
                onEmailTextChange,
                rememberTextFieldState(),
                AuthFormCallbacksMock,
                contentText
            )
        }

    val screenFrameLambda: @Composable (() -> Unit) =
        {
            AuthScreenFrame(
                content = authScreenFrameContent
            )
        }
    /**
     * A full-width, light-gray block with centered placeholder text.
     */
    val contentText: @Composable (ColumnScope.() -> Unit) =
        {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray)
                .padding(16.dp),
            text = "Content",
            textAlign = TextAlign.Center
        )
    }
    val authFormContent: @Composable (ColumnScope.() -> Unit) =
        {
    }
}
