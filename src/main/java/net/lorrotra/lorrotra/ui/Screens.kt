package net.lorrotra.lorrotra.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Screen
import com.google.zxing.BarcodeFormat
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.evviren.android.commons.values.TextValue
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.parcel.details.parcelDetailsIntent
import net.lorrotra.lorrotra.smarty.sale.popup.SmartyPopupActivity
import net.lorrotra.lorrotra.ui.common.ProgressDialogFragment
import net.lorrotra.lorrotra.ui.common.utils.alert
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.ConfirmDialogFragment
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.ActionToConfirm
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.ClearParcelArchiveAction
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.DeleteParcelAction
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.MarkAsDeliveredAction
import net.lorrotra.lorrotra.ui.screens.confirm.dialog.actions.MoveParcelToArchiveAction
import net.lorrotra.lorrotra.ui.screens.consolidated.pack.ConsolidatedPackageDialogFragment
import net.lorrotra.lorrotra.ui.screens.main.mainActivityIntent
import net.lorrotra.lorrotra.ui.screens.parcel.list.ParcelsListFragment
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteActivity
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteFragment
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity
import net.lorrotra.lorrotra.ui.screens.popups.BarcodeDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.HelpBeBetterDialogFragment

/**
 * The screens the app router opens. Activities are ActivityScreens, pages of an activity
 * FragmentScreens in its fragment_container, and dialogs and alerts CustomScreens, which show
 * themselves on the activity of the navigator (NavigatorImpl).
 */
object Screens {

    /**
     * A screen that is no fragment transaction: [show] runs on the activity that applies it.
     */
    class CustomScreen(private val block: (FragmentActivity) -> Unit) : Screen {
        fun show(activity: FragmentActivity) = block(activity)
    }

    val main = ActivityScreen { it.mainActivityIntent() }

    val parcelsList = parcelsListScreen(ParcelsListMode.PARCELS)

    val archive = parcelsListScreen(ParcelsListMode.ARCHIVE)

    val clearArchiveConfirmation get() = confirm(ClearParcelArchiveAction)

    val doYouLikeApp get() = dialog { DoYouLikeAppDialogFragment() }

    val helpBeBetter get() = dialog { HelpBeBetterDialogFragment() }

    val smartyPopup = ActivityScreen { Intent(it, SmartyPopupActivity::class.java) }

    val termsOfUsage = ActivityScreen { it.browseIntent(R.string.terms_of_use_url) }

    val privacyPolicy = ActivityScreen { it.browseIntent(R.string.privacy_policy_url) }

    fun progress() = dialog { ProgressDialogFragment() }

    fun parcelDetails(parcelId: Long) = ActivityScreen { it.parcelDetailsIntent(parcelId) }

    val smartySignUp get() = smartyPopup

    fun share(text: String) = ActivityScreen {
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    }

    fun browse(url: String) = ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse(url)) }

    fun barcode(trackNumber: String, format: BarcodeFormat) = dialog {
        BarcodeDialogFragment().apply {
            arguments = bundleOf(
                BarcodeDialogFragment.ARG_BARCODE to trackNumber,
                BarcodeDialogFragment.ARG_BARCODE_FORMAT_ORDINAL to format.ordinal,
            )
        }
    }

    fun parcelRoute(parcelId: Long) = ActivityScreen {
        Intent(it, ParcelRouteActivity::class.java).putExtra(ParcelRouteActivity.EXTRA_PARCEL_ID, parcelId)
    }

    fun parcelRouteContent(parcelId: Long) = FragmentScreen { ParcelRouteFragment.newInstance(parcelId) }

    fun confirmMarkParcelAsDelivered(parcelId: Long) = confirm(MarkAsDeliveredAction(parcelId))

    fun confirmMoveParcelToArchive(parcelId: Long) = confirm(MoveParcelToArchiveAction(parcelId))

    fun confirmDeleteParcel(parcelId: Long) = confirm(DeleteParcelAction(parcelId))

    fun consolidatedPackage(parcelId: Long) =
        dialog { ConsolidatedPackageDialogFragment.newInstance(parcelId) }

    fun paywall(paywallType: PaywallType = PaywallType.Other) = ActivityScreen {
        Intent(it, PaywallActivity::class.java).putExtra(PaywallActivity.EXTRA_PAYWALL_TYPE, paywallType)
    }

    /**
     * [message] is a string resource id, a TextValue or a text; [onOk] runs when the alert is confirmed.
     */
    fun alert(message: Any, onOk: (() -> Unit)? = null) = CustomScreen { activity ->
        val text = when (message) {
            is Int -> activity.getString(message)
            is TextValue -> message.toCharSequence(activity)
            else -> message.toString()
        }
        activity.alert(text) {
            positiveButton(android.R.string.ok) { onOk?.invoke() }
        }.show()
    }

    private fun Context.browseIntent(@StringRes urlId: Int) = Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId)))

    private fun parcelsListScreen(mode: ParcelsListMode) = FragmentScreen(key = mode.name) {
        ParcelsListFragment().apply { arguments = bundleOf(ParcelsListFragment.ARG_MODE to mode) }
    }

    private fun confirm(action: ActionToConfirm) = dialog {
        ConfirmDialogFragment().apply { arguments = bundleOf(ConfirmDialogFragment.ARG_ACTION_TO_CONFIRM to action) }
    }

    private fun dialog(create: () -> DialogFragment) = CustomScreen { activity ->
        create().show(activity.supportFragmentManager, null)
    }
}
