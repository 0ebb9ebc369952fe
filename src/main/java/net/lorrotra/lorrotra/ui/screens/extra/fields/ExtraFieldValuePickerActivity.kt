/*
 * Hosts an ExtraFieldValuePickerFragment built from the params in its intent, as its first screen.
 * The params are read lazily, on first use, so an intent without them fails there and not when the
 * activity is created.
 */
package net.lorrotra.lorrotra.ui.screens.extra.fields

import android.os.Build
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.AndroidEntryPoint
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import ua.com.selmelio.extensions.serialization.throwSpecifiedValueNotFound

/**
 * Hosts the value picker of one single-choice extra field over the courier preview.
 */
@AndroidEntryPoint
class ExtraFieldValuePickerActivity : Hilt_ExtraFieldValuePickerActivity(), ApplicationActivityMarker {

    /**
     * From TIRAMISU on, the typed getSerializableExtra checks the class; older versions use the
     * untyped call and a cast. A missing extra ends in throwSpecifiedValueNotFound with the key.
     */
    private val params: ExtraFieldValuePickerParams by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_PARAMS, ExtraFieldValuePickerParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PARAMS) as ExtraFieldValuePickerParams?
        }) ?: throwSpecifiedValueNotFound(EXTRA_PARAMS)
    }

    override fun initialScreen(): Screen = FragmentScreen { ExtraFieldValuePickerFragment.newInstance(params) }

    companion object {
        /**
         * Prefixed with the qualified class name so the key differs from extras of other classes.
         */
        val EXTRA_PARAMS: String = "${ExtraFieldValuePickerActivity::class.qualifiedName}\$EXTRA_PARAMS"
    }
}
