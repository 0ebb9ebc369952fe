/*
 * Holds the small types the Gmail import screens pass around. GmailImportEvent values go one way,
 * from the activity's view model to the content. ImportProps pairs the source with its
 * authorization. The paged message list keys its trailing progress row with IdleState and tags its
 * rows with the Message content types. Each GmailMessage becomes row props through
 * GmailMessageTransformer, which only forwards to GmailMessageMapper.
 */
package net.lorrotra.lorrotra.gmail.import_

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evviren.gmail.message.GmailMessage
import net.lorrotra.core._import.GmailImportSource

/** What the activity's view model tells the Gmail import content. */
internal sealed class GmailImportEvent {
    data object UserAuthorized : GmailImportEvent()
    data object UserUnauthorized : GmailImportEvent()
    data object NoOrdersFound : GmailImportEvent()
    data object UpClicked : GmailImportEvent()
    data object LogOutConfirmed : GmailImportEvent()
}

/** A dialog over the Gmail import screens: an error ([ErrorState]) or the log-out confirmation. */
internal interface GmailImportDialogState {
    data object LogOutAlert : GmailImportDialogState
}

/** The import source and whether its Gmail account has been authorized. */
internal data class ImportProps(
    val gmail: GmailImportSource,
    val isAuthorized: Boolean,
)

/** The key of the progress row at the end of the message list. */
internal object IdleState : GmailImportParcelable() {
    /**
     * Returns the object itself, so the progress row's key is always the same value and stays
     * equal from one list update to the next.
     */
    val key: IdleState get() = this

    override fun describeContents() = 0

    /**
     * The object has no state, so a single 0 is all it writes; CREATOR handles the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(0)

    /**
     * JvmField makes CREATOR a plain static field, the form Android looks up when it restores a
     * Parcelable.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<IdleState> = IdleStateCreator()
}

/** Content types of the message list's rows. */
internal enum class Message { ProgressIndicator, Message }

/** Turns a message of the paged list into its row. */
internal object GmailMessageTransformer {
    fun transform(message: GmailMessage): MessageListItemProps = GmailMessageMapper.transform(message)
}

/** An advantage of the Gmail import that the sign-in screen lists. */
enum class Advantage(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val body: Int) {
    QuickImport(R.drawable.img_quick_import, R.string.gmail_import_adv_1_title, R.string.gmail_import_adv_1_desc),
    DataProtected(R.drawable.img_data_protected, R.string.gmail_import_adv_2_title, R.string.gmail_import_adv_2_desc),
}
