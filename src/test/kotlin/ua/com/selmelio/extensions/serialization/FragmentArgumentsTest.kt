/*
 * Checks the fragment argument delegates. Each reads its key from arguments on first access. A
 * missing key throws IllegalArgumentException whose message names the key in quotes.
 */
package ua.com.selmelio.extensions.serialization

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentArgumentsTest {

    data class Params(val trackNumber: String) : Serializable

    class ParamsFragment : Fragment() {
        val bundle by lazilyRequireArgument<Bundle>("bundle")
        val params by lazilyRequireSerializableArgument<Params>("params")
    }

    @Test
    fun argumentsAreReadOnFirstUseAndAMissingOneNamesItsKey() {
        // Arguments are set only after construction, so the delegates must not read them while the
        // fragment is built.
        val fragment = ParamsFragment().apply {
            arguments = bundleOf("bundle" to bundleOf("a" to 1), "params" to Params("RB1"))
        }
        assertEquals(Params("RB1"), fragment.params)
        assertEquals(1, fragment.bundle.getInt("a"))

        // An empty Bundle, not null arguments, so the failure comes from the missing key.
        val empty = ParamsFragment().apply { arguments = Bundle() }
        val error = assertThrows(IllegalArgumentException::class.java) { empty.params }
        assertEquals(true, error.message!!.contains("\"params\""))
    }
}
