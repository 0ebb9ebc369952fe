/*
 * Draws the settings tab with Compose inside a ComposeView. It reads every value from
 * SettingsViewModel's state flows and sends each tap or toggle back to one of its handlers. The
 * screen is a toolbar over a scrolling column: a premium banner for non-premium users, account
 * rows that depend on the login, switches for notifications, auto-update and ads, and rows for
 * theme, sorting, translation language, support and restoring the subscription. Item and Switch
 * are the two row shapes the column is built from.
 */
package net.lorrotra.lorrotra.ui.screens.main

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.LorrotraSwitch
import net.lorrotra.lorrotra.composecommons.elements.LorrotraText
import net.lorrotra.lorrotra.composecommons.elements.toolbar.AppToolbar
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.theme.PremiumBannerTheme
import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBanner
import net.lorrotra.lorrotra.paywall.banner.premium.PremiumBannerTexts
import net.lorrotra.lorrotra.ui.screens.main.SettingsViewModel.Companion.enabled
import net.lorrotra.core.push.notifications.entities.PushCategory

/**
 * The settings tab of the main activity; router and events come from BaseFragment.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var premiumBannerTexts: PremiumBannerTexts

    /**
     * Scoped to this fragment and created through the Hilt-aware factory that the base class
     * provides.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so a
            // fragment whose view is torn down drops it and builds it again in the next
            // onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(viewModel.themingUtil) { SettingsScreen() }
            }
        }
    }

    @Composable
    private fun SettingsScreen() {
        // Each collectAsState subscribes while SettingsScreen is composed and recomposes on a new
        // value. Because these are StateFlows, the first frame already has their current values.
        val profile by viewModel.profile.collectAsState()
        val premium by viewModel.premium.collectAsState()
        val push by viewModel.pushSettings.collectAsState()
        val autoUpdates by viewModel.autoUpdatesEnabled.collectAsState()
        val theme by viewModel.themeTitleId.collectAsState()
        val sorting by viewModel.sortingTitleId.collectAsState()
        val language by viewModel.languageName.collectAsState()
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            AppToolbar(stringResource(R.string.bottom_settings_label))
            // 96 dp of bottom padding lets the last rows scroll up above the bottom edge of the
            // screen.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 96.dp)) {
                // The banner shows while premium is false, which is also the flow's starting value
                // before the purchase state arrives.
                if (!premium) {
                    // The banner's dark variant is chosen whenever the screen's current palette is
                    // not light.
                    PremiumBannerTheme(darkTheme = !MaterialTheme.colors.isLight) {
                        PremiumBanner(premiumBannerTexts, viewModel::onPremiumBannerClick, Modifier.padding(16.dp))
                    }
                }
                // A null profile and a null login both count as logged out and show a single
                // log-in row. With a login, the row shows the login with a log-out label, and a
                // delete-account row follows.
                val login = profile?.login
                if (login == null) {
                    Item(stringResource(R.string.login_into_acc), onClick = viewModel::onAuthPanelClick)
                } else {
                    Item(login, stringResource(R.string.log_out), onClick = viewModel::onAuthPanelClick)
                    Item(stringResource(R.string.account_deleting), onClick = viewModel::onDeleteAccountClick)
                }
                // Each switch shows the stored state, not the tap. The handler only sends a
                // request, and the switch moves when the flow it reads changes.
                Switch(stringResource(R.string.settings_push_notifications), push.enabled(), viewModel::onPushEnabledChange)
                // Checked only for the MainStatuses category; unchecking asks the view model for
                // All.
                Switch(stringResource(R.string.only_main_statues), push.category == PushCategory.MainStatuses, viewModel::onOnlyMainStatusesChange)
                Switch(stringResource(R.string.settings_autoupdate), autoUpdates, viewModel::onAutoUpdatesChange)
                // Ads show whenever premium is off, so this switch mirrors the premium state
                // rather than a setting of its own.
                Switch(stringResource(R.string.settings_show_ad), !premium, viewModel::onShowAdsChange)
                // The theme and sorting rows show no value until their flows have mapped a title
                // id. The language row shows the off label while no language is selected.
                Item(stringResource(R.string.app_theme), theme?.let { stringResource(it) }, viewModel::onThemeClick)
                Item(stringResource(R.string.parcels_sort), sorting?.let { stringResource(it) }, viewModel::onSortingClick)
                Item(stringResource(R.string.checkpoints_translation), language ?: stringResource(R.string.off), viewModel::onLanguageClick)
                Item(stringResource(R.string.tech_support), onClick = viewModel::onSupportClick)
                Item(stringResource(R.string.restore_subscription), onClick = viewModel::onRestoreSubscriptionClick)
            }
        }
    }

    @Composable
    private fun Item(title: String, value: String? = null, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LorrotraText(title, Modifier.weight(1f), color = MaterialTheme.colors.onBackground)
            if (value != null) LorrotraText(value, color = MaterialTheme.colors.primary)
        }
    }

    @Composable
    private fun Switch(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // The whole row is toggleable, so a tap anywhere flips it. The switch gets a null callback
        // and only displays the state, which leaves one handler per row.
        Row(
            Modifier.fillMaxWidth().toggleable(checked, onValueChange = onCheckedChange).padding(16.dp, 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LorrotraText(title, Modifier.weight(1f), color = MaterialTheme.colors.onBackground)
            LorrotraSwitch(checked, null)
        }
    }
}
