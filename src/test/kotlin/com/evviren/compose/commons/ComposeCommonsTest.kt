/*
 * Checks two Compose helpers under Robolectric. The link builder turns tag-delimited spans into
 * URL link annotations and removes the tags from the text. A TextValue written to a Parcel and
 * read back still resolves to its string resource.
 */
package com.evviren.compose.commons

import android.os.Parcel
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import com.evviren.compose.commons.values.TextValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeCommonsTest {

    @Test
    fun linksCoverTheTextBetweenTheirTagsWhichAreDropped() {
        // Each link call names an opening tag, a closing tag and a URL; the text between the tags
        // becomes the link's range.
        val text = AnnotatedStringWithLinksBuilder("Read <t>terms</t> and <p>policy</p>.", TextLinkStyles())
            .link("<t>", "</t>", "https://example.com/terms")
            .link("<p>", "</p>", "https://example.com/policy")
            .create()

        assertEquals("Read terms and policy.", text.text)
        val links = text.getLinkAnnotations(0, text.length)
        // Ranges are offsets into the stripped text, so "terms" spans 5 to 10 even though its
        // opening tag started at 5 in the source.
        assertEquals(listOf("terms", "policy"), links.map { text.text.substring(it.start, it.end) })
        assertEquals("https://example.com/policy", (links[1].item as LinkAnnotation.Url).url)
    }

    @Test
    fun aTextValueSurvivesParcelling() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(TextValue.resId(net.lorrotra.lorrotra.R.string.app_name), 0)
        // Rewinds the parcel so reading starts at the value just written.
        parcel.setDataPosition(0)

        val read = parcel.readParcelable<TextValue>(TextValue::class.java.classLoader)!!

        // Resolving the string needs a Context, here the Robolectric application.
        assertEquals("Lorrotra", read.stringValue(RuntimeEnvironment.getApplication()))
    }
}
