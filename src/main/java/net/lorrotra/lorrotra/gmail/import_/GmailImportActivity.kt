/*
 * Hosts the Gmail import screen and receives both importer callbacks and screen events. It passes
 * itself as the event sink, the lazily built import source and legacyNavigation to
 * GmailImportContent. Most callbacks become writes on the view model: short texts go into
 * messages, errors into dialogState, and authorization changes into sourceState plus events.
 * Navigation callbacks call legacyNavigation directly. Sign-in and logout go through
 * importerDelegate, which reads this class's Contract members (consumer, appName, activity).
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.evviren.compose.commons.values.TextValue
import com.evviren.gmail.importer.GmailImporterActivityDelegate
import com.evviren.gmail.importer.GmailImporterConsumer
import com.evviren.gmail.message.GmailMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.update
import net.lorrotra.core._import.GmailImportSource
import net.lorrotra.core.parcel.TrackNumberInfo
import net.lorrotra.lorrotra.composecommons.readableMessageAsTextValue
import net.lorrotra.lorrotra.composecommons.theme.AppTheme
import net.lorrotra.lorrotra.composecommons.utils.ThemingUtil
import net.lorrotra.lorrotra.presentation.commons.ApplicationActivityMarker
import net.lorrotra.lorrotra.presentation.commons.CourierPreviewCallbacks

@AndroidEntryPoint
class GmailImportActivity : GmailImportBaseActivity(), ApplicationActivityMarker,
                                     GmailImportEvents, CourierPreviewCallbacks,
                                     GmailImporterActivityDelegate.Contract {

    @Inject
    lateinit var themingUtil: ThemingUtil

    @Inject
    lateinit var gmailImporterConsumer: GmailImporterConsumer

    @Inject
    lateinit var legacyNavigation: GmailImportLegacyNavigation

    @Inject
    @field:Named("APP_NAME")
    override lateinit var appName: String

    /**
     * Lazy, so a single instance is built on first access. That access comes from either view
     * model creation or composition, so both the view model and the UI receive the same source.
     */
    private val importSource: GmailImportSource by lazy {
        importSourceComposable(provider = GmailImportSourceProvider(this@GmailImportActivity))
    }

    /**
     * Hilt's default factory reads the creation callback from these extras. The first read of
     * viewModel, from setup or any callback below, creates it and also forces importSource.
     */
    private val viewModel: GmailImportActivityViewModel by viewModels<GmailImportActivityViewModel>(
        extrasProducer = {
            // the assisted factory receives the import source
            defaultViewModelCreationExtras.withCreationCallback<GmailImportActivityViewModel.Factory> { factory ->
                factory.create(importSource)
            }
        },
        factoryProducer = {
            val factory = defaultViewModelProviderFactory
            factory
        }
    )

    /**
     * Built during field initialization with this activity as its Contract, before onCreate runs.
     */
    private val importerDelegate = GmailImporterActivityDelegate(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only below Android Q is the saved state forwarded to the delegate's onCreate. On Q and
        // later, this method does not call it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            importerDelegate.onCreate(savedInstanceState)
        }

        setupContent()
    }

    private fun setupContent() {
        setContent {
            AppTheme(themingUtil) {
                GmailImportContent(
                    importSource,
                    this@GmailImportActivity,
                    legacyNavigation,
                )
            }
        }
    }

    override val consumer: GmailImporterConsumer
        get() = gmailImporterConsumer

    override fun onAuthCancelled() {
        // messages holds one item and drops the oldest, so trySend succeeds and replaces any text
        // not yet read.
        viewModel.messages.trySend(TextValue.resId(R.string.cancelled))
    }


    override fun onChangeCourierOptionSelected(info: TrackNumberInfo.CourierDefined) {
        legacyNavigation.goToPutParcel(info)
    }

    override fun onError(e: Exception) {
        val message = e.readableMessageAsTextValue()
        // Overwrites whatever dialog is showing with an error dialog built from the exception's
        // readable message.
        viewModel.dialogState.value = ErrorState(message)
    }

    override fun onParcelTracked(parcelId: Long, orderId: Long?) {
        legacyNavigation.goToParcelDetails(parcelId)
    }

    override fun onSomeScopesMissed() {
        viewModel.messages.trySend(TextValue.resId(R.string.gmail_scopes))
    }

    override fun onUserAuthorized() {
        // Keeps the same gmail source and only sets isAuthorized. Because events is unlimited, the
        // event is not dropped.
        viewModel.sourceState.update { ImportProps(it.gmail, true) }
        viewModel.events.trySend(GmailImportEvent.UserAuthorized)
    }

    override fun onUserUnauthorized() {
        viewModel.sourceState.update { ImportProps(it.gmail, false) }
        viewModel.events.trySend(GmailImportEvent.UserUnauthorized)
    }

    override fun onImportCancelled() {
        importerDelegate.logOut()
    }
    override fun onMessageImported(message: GmailMessage) {
        val message = TextValue.resId(R.string.error_unknown)
        viewModel.dialogState.value = ErrorState(message)
    }
    override fun onSignInRequested() {
        importerDelegate.launchAuthFlow()
    }

    override fun onImportFailed(exception: Throwable) {
        val message = exception.readableMessageAsTextValue()
        // A failure both emits NoOrdersFound and opens an error dialog carrying the exception's
        // message.
        viewModel.events.trySend(GmailImportEvent.NoOrdersFound)
        viewModel.dialogState.value = ErrorState(message)
    }

    override fun onDismissRequested() {
        viewModel.events.trySend(GmailImportEvent.NoOrdersFound)
    }

    /**
     * Exposes this activity to the delegate's Contract.
     */
    override val activity: ComponentActivity
        get() = this
}
