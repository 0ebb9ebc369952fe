/*
 * Shows the values of one setting as a Compose list under a toolbar. The setting type comes from
 * the fragment arguments and goes through an assisted factory into the view model. The view model
 * supplies the title, the options and a stream of the stored value. The row whose value equals the
 * stored value is drawn checked, and a tap on a row hands that option back to the view model.
 */
package net.lorrotra.lorrotra.ui.screens.settings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.composecommons.elements.CircleCheckbox
import net.lorrotra.lorrotra.composecommons.elements.LorrotraText
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.ui.common.utils.FragmentWithComposeViewUtil

/**
 * The values of one setting (ARG_TYPE), the stored one checked; a tap stores the value and closes
 * the screen.
 */
@AndroidEntryPoint
class SettingPickerFragment : Hilt_SettingPickerFragment() {

    @Inject
    lateinit var viewUtil: FragmentWithComposeViewUtil

    @Inject
    lateinit var factoryProducer: SettingPickerViewModel.Factory.Producer

    /**
     * Lazy, so the arguments are read only when the view model is first built; a missing argument
     * makes !! throw there. From Android 13 on the typed getter is used, while older versions need
     * the deprecated untyped one plus a cast.
     */
    val type: SettingType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_TYPE, SettingType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(ARG_TYPE) as SettingType?
        }!!
    }

    /**
     * The factory is given type, so the view model is built for this one setting; the viewModels
     * delegate keeps that instance across configuration changes.
     */
    private val viewModel: SettingPickerViewModel by viewModels { factoryProducer.create(type) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewUtil.onCreateView(this) {
            // Starts as null, so no row is checked until the stored value first arrives from the
            // flow.
            val selection = viewModel.selection.collectAsState(initial = null)
            Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
                AppToolbar(stringResource(viewModel.titleId), onUpClick = viewModel::exit)
                viewModel.options.forEach { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.select(option) }.padding(16.dp, 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onCheckedChange is null because the whole Row is clickable and handles
                        // the tap.
                        CircleCheckbox(checked = option.value == selection.value, onCheckedChange = null)
                        LorrotraText(
                            stringResource(option.titleId),
                            Modifier.padding(start = 16.dp),
                            color = MaterialTheme.colors.onBackground,
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_TYPE = "ARG_TYPE"
    }
}
