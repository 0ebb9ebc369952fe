/*
 * Builds every navigation target of the app as a Cicerone Screen, so callers ask the router for a
 * screen instead of creating intents or fragments themselves. Activity screens turn the context
 * they are applied with into an Intent. Fragment screens create a fresh fragment with its
 * parameters packed into arguments by bundleOf. Dialog screens wrap a creator in CustomScreen,
 * whose block the navigator runs on its activity. Properties with a getter build a new Screen on
 * each read, while plain vals hold one Screen for the app's lifetime; either way the fragment or
 * intent is created only when the screen is applied.
 */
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
import com.evviren.compose.commons.values.TextValue as ComposeTextValue
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core._import.ShopCollection
import net.lorrotra.core._import.order.OrderCollection
import net.lorrotra.core.entities.ParcelsListMode
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.core.paywall.PaywallType
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.auth.authActivityIntent
import net.lorrotra.lorrotra.gmail.import_.GmailImportActivity
import net.lorrotra.lorrotra.gmail.import_.GmailImportSourceProvider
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
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerFragment
import net.lorrotra.lorrotra.ui.screens.countries.list.CountryPickerMode
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerFragment
import net.lorrotra.lorrotra.ui.screens.courier.picker.CourierPickerMode
import net.lorrotra.lorrotra.ui.screens.courier.preview.CourierPreviewDialogFragment
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerActivity
import net.lorrotra.lorrotra.ui.screens.extra.fields.ExtraFieldValuePickerParams
import net.lorrotra.lorrotra.ui.screens.language.list.LanguagePickerFragment
import net.lorrotra.lorrotra.ui.screens.main.SettingsFragment
import net.lorrotra.lorrotra.ui.screens.main.mainActivityIntent
import net.lorrotra.lorrotra.ui.screens.parcel.list.ParcelsListFragment
import net.lorrotra.lorrotra.ui.screens.orders.picker.OrdersPickerFragment
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteActivity
import net.lorrotra.lorrotra.ui.screens.parcel.route.ParcelRouteFragment
import net.lorrotra.lorrotra.ui.screens.paywall.PaywallActivity
import net.lorrotra.lorrotra.ui.screens.popups.BarcodeDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.DoYouLikeAppDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.FeedbackSubjectSelectorDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.HelpBeBetterDialogFragment
import net.lorrotra.lorrotra.ui.screens.popups.TitledAlertDialogFragment
import net.lorrotra.lorrotra.ui.screens.request.shop.RequestShopDialogFragment
import net.lorrotra.lorrotra.ui.screens.settings.SettingPickerFragment
import net.lorrotra.lorrotra.ui.screens.settings.SettingType
import net.lorrotra.lorrotra.ui.screens.shop.page.ShopPageFragment
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelActivity
import net.lorrotra.lorrotra.ui.screens.track.number.PutParcelStrategy
import net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedFragment
import net.lorrotra.lorrotra.ui.screens.track.number.courier.not.defined.CourierNotDefinedParams
import net.lorrotra.lorrotra.ui.screens.track.number.input.TrackNumberInputFragment
import net.lorrotra.lorrotra.ui.screens.track.number.qr.QrCodeFragment
import net.lorrotra.lorrotra.ui.screens.we.will.add.shop.WeWillAddShopDialogFragment

/**
 * The screens the app router opens. Activities are ActivityScreens, pages of an activity
 * FragmentScreens in its fragment_container, and dialogs and alerts CustomScreens, which show
 * themselves on the activity of the navigator (NavigatorImpl).
 */
object Screens {

    /**
     * The fixed key under which the settings page is stacked, so navigation by key can name it;
     * the other fragment screens here pass no key except the parcel lists.
     */
    const val SETTINGS_KEY = "SETTINGS"

    /**
     * A screen that is no fragment transaction: [show] runs on the activity that applies it.
     */
    class CustomScreen(private val block: (FragmentActivity) -> Unit) : Screen {
        /**
         * Runs the stored block against the given activity each time the screen is shown, so one
         * CustomScreen can open its dialog again on later calls.
         */
        fun show(activity: FragmentActivity) = block(activity)
    }

    /**
     * Built once and reused; the intent itself is made from the context passed in when the screen
     * is applied.
     */
    val main = ActivityScreen { it.mainActivityIntent() }

    /**
     * The parcel list and the archive use the same fragment class but take their keys from the
     * mode names, PARCELS and ARCHIVE, so the two pages stay apart in the stack.
     */
    val parcelsList = parcelsListScreen(ParcelsListMode.PARCELS)

    val archive = parcelsListScreen(ParcelsListMode.ARCHIVE)

    /**
     * A getter, so every read returns a new confirmation screen whose dialog carries
     * ClearParcelArchiveAction.
     */
    val clearArchiveConfirmation get() = confirm(ClearParcelArchiveAction)

    val doYouLikeApp get() = dialog { DoYouLikeAppDialogFragment() }

    val helpBeBetter get() = dialog { HelpBeBetterDialogFragment() }

    val logIn = ActivityScreen { it.authActivityIntent() }

    val settings get() = FragmentScreen(key = SETTINGS_KEY) { SettingsFragment() }

    fun settingPicker(type: SettingType) = FragmentScreen {
        SettingPickerFragment().apply { arguments = bundleOf(SettingPickerFragment.ARG_TYPE to type) }
    }

    val languagePicker get() = FragmentScreen { LanguagePickerFragment() }

    val feedbackSubjectSelector get() = dialog { FeedbackSubjectSelectorDialogFragment() }

    fun titledAlert(title: String, text: String) = dialog {
        TitledAlertDialogFragment().apply {
            // Title and text are plain strings the caller has already resolved, unlike alert,
            // which also takes resource ids.
            arguments = bundleOf(TitledAlertDialogFragment.ARG_TITLE to title, TitledAlertDialogFragment.ARG_TEXT to text)
        }
    }

    val smartyPopup = ActivityScreen { Intent(it, SmartyPopupActivity::class.java) }

    /**
     * The address comes from a string resource read with the activity's context when the screen is
     * applied, so it follows the resources of the current configuration.
     */
    val termsOfUsage = ActivityScreen { it.browseIntent(R.string.terms_of_use_url) }

    val privacyPolicy = ActivityScreen { it.browseIntent(R.string.privacy_policy_url) }

    /**
     * A function, not a property, so every call builds a new screen and each show adds another
     * ProgressDialogFragment.
     */
    fun progress() = dialog { ProgressDialogFragment() }

    fun putParcel(strategy: PutParcelStrategy) = ActivityScreen {
        Intent(it, PutParcelActivity::class.java).putExtra(PutParcelActivity.EXTRA_STRATEGY, strategy)
    }

    val trackNumberInput get() = FragmentScreen { TrackNumberInputFragment() }

    val qrCode get() = FragmentScreen { QrCodeFragment() }

    fun courierPreviewPopup(trackNumberInfo: TrackNumberInfo.CourierDefined) =
        dialog { CourierPreviewDialogFragment.newInstance(trackNumberInfo) }

    /**
     * No courier found: the screen that offers to choose one; several found: the choice among them.
     */
    fun ambiguousTrackNumber(info: TrackNumberInfo.Ambiguous): Screen = when (info) {
        is TrackNumberInfo.CourierNotDefined -> FragmentScreen {
            // The when has no else branch, so these two cases cover every Ambiguous value, and a
            // new subtype stops compiling here until it is handled. With no courier known, only
            // the track number travels on, inside CourierNotDefinedParams.
            CourierNotDefinedFragment().apply {
                arguments = bundleOf(CourierNotDefinedFragment.ARG_PARAMS to CourierNotDefinedParams(info.trackNumber))
            }
        }
        is TrackNumberInfo.ProbableCouriers ->
            courierPicker(CourierPickerMode.ProbableCouriersOfNewTrackNumber(info.courierIds, info.trackNumber))
    }

    /**
     * The mode decides what the picker lists; from ambiguousTrackNumber it carries the candidate
     * courier ids and the track number.
     */
    fun courierPicker(mode: CourierPickerMode) = FragmentScreen {
        CourierPickerFragment().apply { arguments = bundleOf(CourierPickerFragment.ARG_MODE to mode) }
    }

    fun countryPicker(mode: CountryPickerMode) = FragmentScreen {
        CountryPickerFragment().apply { arguments = bundleOf(CountryPickerFragment.ARG_MODE to mode) }
    }

    fun extraValuePicker(params: ExtraFieldValuePickerParams) = ActivityScreen {
        Intent(it, ExtraFieldValuePickerActivity::class.java).putExtra(ExtraFieldValuePickerActivity.EXTRA_PARAMS, params)
    }

    fun ordersPicker(orders: OrderCollection) = FragmentScreen {
        OrdersPickerFragment().apply { arguments = bundleOf(OrdersPickerFragment.ARG_ORDERS to orders) }
    }

    fun shopPage(collection: ShopCollection) = FragmentScreen {
        ShopPageFragment().apply { arguments = bundleOf(ShopPageFragment.ARG_SHOPS_COLLECTION to collection) }
    }

    val requestShop get() = dialog { RequestShopDialogFragment() }

    val weWillAddShop get() = dialog { WeWillAddShopDialogFragment() }

    fun gmailImport(source: GmailImportSource) = ActivityScreen {
        Intent(it, GmailImportActivity::class.java).putExtra(GmailImportSourceProvider.EXTRA_GMAIL_IMPORT_SOURCE, source)
    }

    fun parcelDetails(parcelId: Long) = ActivityScreen { it.parcelDetailsIntent(parcelId) }

    /**
     * Opens the same screen as smartyPopup; the getter returns that single instance, not a new
     * one.
     */
    val smartySignUp get() = smartyPopup

    fun share(text: String) = ActivityScreen {
        // A null title leaves the chooser's heading to the system; the text goes as EXTRA_TEXT of
        // a plain-text ACTION_SEND.
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
    }

    /**
     * Uri.parse accepts any string without checking it; what opens depends on which app handles
     * ACTION_VIEW for that uri.
     */
    fun browse(url: String) = ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse(url)) }

    fun barcode(trackNumber: String, format: BarcodeFormat) = dialog {
        BarcodeDialogFragment().apply {
            // The format travels as its enum ordinal, so the dialog must index the same
            // BarcodeFormat enum with it; the first constant, for example, goes as 0.
            arguments = bundleOf(
                BarcodeDialogFragment.ARG_BARCODE to trackNumber,
                BarcodeDialogFragment.ARG_BARCODE_FORMAT_ORDINAL to format.ordinal,
            )
        }
    }

    fun parcelRoute(parcelId: Long) = ActivityScreen {
        Intent(it, ParcelRouteActivity::class.java).putExtra(ParcelRouteActivity.EXTRA_PARCEL_ID, parcelId)
    }

    /**
     * Unlike parcelRoute, which starts its own activity, this puts the route fragment as a page of
     * the current activity.
     */
    fun parcelRouteContent(parcelId: Long) = FragmentScreen { ParcelRouteFragment.newInstance(parcelId) }

    /**
     * Each confirm screen wraps the parcel id in an action object that ConfirmDialogFragment
     * receives in its arguments.
     */
    fun confirmMarkParcelAsDelivered(parcelId: Long) = confirm(MarkAsDeliveredAction(parcelId))

    fun confirmMoveParcelToArchive(parcelId: Long) = confirm(MoveParcelToArchiveAction(parcelId))

    fun confirmDeleteParcel(parcelId: Long) = confirm(DeleteParcelAction(parcelId))

    fun consolidatedPackage(parcelId: Long) =
        dialog { ConsolidatedPackageDialogFragment.newInstance(parcelId) }

    /**
     * Without an argument the paywall opens as PaywallType.Other.
     */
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
        // How the message becomes text: an Int is taken as a string resource id, a TextValue
        // resolves against the activity, and anything else goes through toString, so 5L shows as 5
        // and is never looked up as a resource.
        activity.alert(text) {
            // OK runs onOk when one is given; with null no handler of the caller runs.
            positiveButton(android.R.string.ok) { onOk?.invoke() }
        }.show()
    }

    /**
     * An alert with a title and two buttons, each running its handler.
     */
    fun alert(
        @StringRes message: Int,
        @StringRes title: Int,
        @StringRes positive: Int,
        onPositive: () -> Unit,
        @StringRes negative: Int,
        onNegative: () -> Unit,
    ) = CustomScreen { activity ->
        activity.alert(message, title) {
            // Each button runs only its own handler; message and title reach activity.alert as
            // resource ids.
            positiveButton(positive) { onPositive() }
            negativeButton(negative) { onNegative() }
        }.show()
    }

    fun alert(
        @StringRes messageResId: Int,
        @StringRes positiveButtonResId: Int,
        onPositiveButtonClick: () -> Unit,
        @StringRes negativeButtonResId: Int,
    ) = CustomScreen { activity ->
        activity.alert(activity.getString(messageResId)) {
            // Here the message id is resolved with getString before it reaches activity.alert.
            positiveButton(positiveButtonResId) { onPositiveButtonClick() }
            // The negative button has an empty handler, so it runs no code of the caller.
            negativeButton(negativeButtonResId) {}
        }.show()
    }

    fun alertDialog(message: ComposeTextValue) = CustomScreen { activity ->
        activity.alert(message.charSequenceValue(activity)) {
            // Takes the Compose variant of TextValue, resolved by charSequenceValue; its only
            // button runs no handler.
            positiveButton(android.R.string.ok) {}
        }.show()
    }

    /**
     * Reads the url from resources at the moment the intent is built.
     */
    private fun Context.browseIntent(@StringRes urlId: Int) = Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlId)))

    private fun parcelsListScreen(mode: ParcelsListMode) = FragmentScreen(key = mode.name) {
        // The mode serves both as the stack key and as the fragment's ARG_MODE argument.
        ParcelsListFragment().apply { arguments = bundleOf(ParcelsListFragment.ARG_MODE to mode) }
    }

    private fun confirm(action: ActionToConfirm) = dialog {
        // bundleOf throws IllegalArgumentException for a value a Bundle can't hold, so every
        // ActionToConfirm passed here must be storable in one; the check happens when the dialog
        // is created.
        ConfirmDialogFragment().apply { arguments = bundleOf(ConfirmDialogFragment.ARG_ACTION_TO_CONFIRM to action) }
    }

    /**
     * A new fragment is created on every show and added with a null tag, so the fragment manager
     * can't find it by tag and repeated shows stack separate dialogs.
     */
    private fun dialog(create: () -> DialogFragment) = CustomScreen { activity ->
        create().show(activity.supportFragmentManager, null)
    }
}
