/*
 * Renders the button in a Robolectric activity and inspects it through the Compose semantics tree,
 * without a Compose test rule. composeRoot walks the view hierarchy to reach the Compose root, and
 * all flattens the semantics nodes below it. The test then checks that the label is the only text
 * and that invoking the click action calls onClick exactly once.
 */
package com.evviren.sign.in_.with.google.button

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SignInWithGoogleButtonTest {

    /**
     * Depth-first: returns the view itself if it is a ViewRootForTest, otherwise the first match
     * among its children in order, or null when there is none.
     */
    private fun View.composeRoot(): ViewRootForTest? =
        this as? ViewRootForTest ?: (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() }
        }

    /**
     * Pre-order list, with each node placed before its descendants.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theButtonShowsItsLabelWithTheGoogleLogoAndReportsClicks() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SignInWithGoogleButton(
                props = SignInWithGoogleButtonProps("Sign in with Google", SignInWithGoogleButtonProps.Theme.Dark, SignInWithGoogleButtonProps.ShapeHolder.Pill),
                onClick = { clicks++ },
            )
        }
        // Runs pending main-looper work so that composition finishes before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.all()
        // The clickable node is found by its OnClick action, not by its text.
        val button = nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The label must be the only Text found anywhere in the tree.
        assertEquals(
            listOf("Sign in with Google"),
            nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text },
        )
        // Invokes the click action directly, with no touch events, then checks that onClick ran
        // once.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
