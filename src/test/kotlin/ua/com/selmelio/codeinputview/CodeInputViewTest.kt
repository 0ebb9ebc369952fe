/*
 * Checks that CodeInputView builds one EditText per digit from the codeLength attribute and joins
 * the typed digits into code. Its listener is expected to hear every change, with a flag that
 * turns true once all digits are filled. The test also checks that a digit field does not consume
 * a Back key-up.
 */
package ua.com.selmelio.codeinputview

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodeInputViewTest {

    @Test
    fun typedDigitsMakeTheCodeAndTheListenerHearsWhenItIsComplete() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.codeLength, "4").build()
        val view = CodeInputView(activity, attrs)
        activity.setContentView(view)
        val heard = mutableListOf<Pair<String, Boolean>>()
        view.inputListener = OnCodeInputListener { code, completed -> heard += code to completed }

        assertEquals(4, view.childCount)
        "2718".forEachIndexed { index, digit -> (view.getChildAt(index) as EditText).setText(digit.toString()) }

        assertEquals("2718", view.code)
        // heard[1] being "27" means the test expects one report per typed digit, the first being
        // "2" with the flag false.
        assertEquals("27" to false, heard[1])
        assertEquals("2718" to true, heard.last())
        // A digit takes no key-up but delete's, so Back still reaches the activity.
        assertFalse(view.getChildAt(0).onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)))
    }
}
