/*
 * Checks track number normalizing: surrounding whitespace is trimmed, and the result is kept only
 * if it passes validation, otherwise null.
 */
package net.lorrotra.core.track.numbers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackNumbersTest {

    private val normalize = TryToNormalizeTrackNumberUseCase(IsValidTrackNumberUseCase())

    @Test
    fun `a track number is trimmed and kept only when it is 5 to 24 letters, digits or hyphens`() {
        assertEquals("RB123456789CN", normalize.execute("  RB123456789CN\n"))
        assertEquals("ab-12", normalize.execute("ab-12"))
        // 24 characters is the upper bound; 25 is refused, and 4 ("ab12") is too short.
        assertEquals("A".repeat(24), normalize.execute("A".repeat(24)))
        assertNull(normalize.execute("ab12"))
        assertNull(normalize.execute("A".repeat(25)))
        // Inner spaces and underscores are refused, unlike surrounding whitespace.
        assertNull(normalize.execute("RB 123456789"))
        assertNull(normalize.execute("RB12345_6789"))
        assertNull(normalize.execute(""))
    }
}
