/*
 * Hosts the dashboard's fragment screens and keeps two observables in step with them: `state`,
 * which picks the toolbar setup and tab stack for the visible fragment, and `archiveEmpty`, which
 * mirrors storage. `state` is derived again each time a fragment resumes and after each navigation
 * command is applied. The parcel event overrides refresh the pulsar and the archive flag. The
 * navigation methods read the current state's stack so that they do not navigate inside the stack
 * already shown.
 */
package net.lorrotra.lorrotra.ui.screens.dashboard

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.entities.Parcel
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.databinding.ActivityDashboardBinding
import net.lorrotra.lorrotra.ui.Screens
import net.lorrotra.lorrotra.ui.common.BindingActivity
import net.lorrotra.lorrotra.ui.common.utils.RestrictionsAlertsHelper
import net.lorrotra.lorrotra.ui.screens.settings.SettingPickerFragment
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

@Suppress("ProtectedInFinal")
class DashboardActivity : BindingActivity<ActivityDashboardBinding>() {
    override val layoutId: Int = R.layout.activity_dashboard

    override val executesPendingBindings: Boolean = true

    @Inject
    lateinit var restrictionsAlertsHelper: RestrictionsAlertsHelper

    /**
     * Starts as PARCELS to match the root screen set in onCreate, and is only ever set to non-null
     * values, which requireState relies on.
     */
    val state = ObservableField(State.PARCELS)

    /**
     * Parcel events set this directly when the outcome is certain and query storage again when it
     * is not.
     */
    val archiveEmpty = ObservableBoolean()

    /**
     * Any fragment that resumes sets state and pulsar again; registering with false skips
     * fragments in child fragment managers.
     */
    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            syncState(f)
            syncPulsar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)

        // After recreation the fragment manager restores the existing screens, so the root is
        // replaced only on a fresh start.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.parcelsList)
        }
        // No fragment has resumed yet, so both flags are synced once here.
        syncPulsar()
        syncArchiveEmpty()
    }

    private fun syncPulsar() {
        // For example, PARCELS with zero stored parcels animates, while ARCHIVE with zero parcels
        // does not.
        binding.pulsar.setAnimates(requireState() == State.PARCELS && storage.parcels.isEmpty())
    }

    private fun syncArchiveEmpty() {
        archiveEmpty.set(storage.archivedParcels.isEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onCreate.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    }

    /**
     * The deleted parcel may or may not have been archived, so storage is queried instead of
     * assuming.
     */
    override fun onParcelDeleted(parcelId: Long) {
        syncArchiveEmpty()
    }

    override fun onParcelArchiveCleared() {
        archiveEmpty.set(true)
    }

    override fun onParcelAdded(parcel: Parcel) {
        syncPulsar()
    }

    /**
     * An archived parcel guarantees a non-empty archive and may leave the active list empty.
     */
    override fun onParcelMovedToArchive(parcel: Parcel) {
        syncPulsar()
        archiveEmpty.set(false)
    }

    /**
     * Restoring grows the active list and may empty the archive, so both are synced.
     */
    override fun onParcelRestored(parcel: Parcel) {
        syncPulsar()
        syncArchiveEmpty()
    }

    override fun onNavCommandApplied(command: Command) {
        super.onNavCommandApplied(command)

        val currentFragment = currentFragment()

        if (currentFragment != null) {
            syncState(currentFragment)
        }

        syncPulsar()
    }

    private fun syncState(f: Fragment) {
        // Entries are tried in declaration order. PARCELS and ARCHIVE differ by list mode, so at
        // most one of them matches. A fragment that matches no entry leaves the previous state in
        // place.
        val state = State.values().firstOrNull { it.checkAllowable(f) }

        if (state != null) {
            this.state.set(state)
        }
    }

    fun addParcel() {
        restrictionsAlertsHelper.showRestrictionsAlertOrGoTo(true, Screens.addParcel)
    }

    fun goToParcelsList() {
        // From SETTINGS this returns to the parcels list; from ARCHIVE, which shares the PARCELS
        // stack, nothing happens.
        if (requireState().stack != Stack.PARCELS) {
            router.backTo(Screens.parcelsList)
        }
    }

    fun goToSettings() {
        // Pushes settings on top only when a PARCELS-stack state is showing.
        if (requireState().stack != Stack.SETTINGS) {
            router.navigateTo(Screens.settings)
        }
    }

    fun performToolbarAction() {
        when (requireState()) {
            // Toggles search on the most recently added parcels list fragment.
            State.PARCELS -> {
                val parcelsListFragment = supportFragmentManager
                        .fragments
                        .lastOrNull { it is ParcelsListFragment }
                        as ParcelsListFragment

                parcelsListFragment.toggleSearch()
            }
            State.ARCHIVE -> {
                // The clear confirmation opens only when there is something to clear.
                if (storage.archivedParcels.isNotEmpty()) {
                    router.navigateTo(Screens.clearArchiveConfirmation)
                }
            }
            else -> {
                // No-op
            }
        }
    }

    private fun requireState() = state.get()!!

    /**
     * Groups states by the navigation root they belong to, for the goTo methods.
     */
    enum class Stack {
        PARCELS, SETTINGS
    }

    /**
     * Each entry bundles toolbar settings (0 means no title or icon) with a predicate that claims
     * matching fragments for that state.
     */
    enum class State(
            val stack: Stack,
            val backArrowEnabled: Boolean = false,
            @StringRes val titleId: Int = 0,
            @DrawableRes val toolbarActionIconId: Int = 0,

            val screen: Screen,
            val checkAllowable: (Fragment) -> Boolean
    ) {
        PARCELS(
                Stack.PARCELS,
                titleId = R.string.bottom_parcels_label,
                toolbarActionIconId = R.drawable.ic_search,

                screen = Screens.parcelsList,
                checkAllowable = { it is ParcelsListFragment && it.mode == ParcelsListMode.PARCELS }
        ),
        /**
         * Lives in the parcels stack but shows a back arrow, since it is reached from the list.
         */
        ARCHIVE(
                Stack.PARCELS,
                backArrowEnabled = true,
                titleId = R.string.archive,
                toolbarActionIconId = R.drawable.ic_bin,

                screen = Screens.archive,
                checkAllowable = { it is ParcelsListFragment && it.mode == ParcelsListMode.ARCHIVE }
        ),
        /**
         * Also claims the picker fragment, so opening a setting picker keeps the settings state
         * and toolbar.
         */
        SETTINGS(
                Stack.SETTINGS,
                titleId = R.string.bottom_settings_label,

                screen = Screens.settings,
                checkAllowable = { it is SettingsFragment ||
                        it is SettingPickerFragment }
        );
    }
}
