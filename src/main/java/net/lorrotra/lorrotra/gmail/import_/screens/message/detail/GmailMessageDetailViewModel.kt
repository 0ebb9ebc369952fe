/*
 * Holds the state of a screen showing one Gmail message. Hilt's assisted factory passes in the
 * message content, and its data and MIME type become the props that seed the state flow. The alert
 * flow starts empty. An event channel carries import events for the screen to consume.
 */
package net.lorrotra.lorrotra.gmail.import_.screens.message.detail

import androidx.lifecycle.ViewModel
import com.evviren.compose.commons.values.TextValue
import com.evviren.gmail.message.GmailMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import net.lorrotra.core.parcel.GetTrackNumberInfoUseCase
import net.lorrotra.lorrotra.gmail.import_.GmailImportContentBase
import net.lorrotra.lorrotra.gmail.import_.GmailImportMarker
import net.lorrotra.lorrotra.gmail.import_.GmailMessageDetailScreenProps

class GmailMessageDetailViewModel @AssistedInject constructor(
    @Assisted content: GmailMessage.Content,
    val getTrackNumberInfo: GetTrackNumberInfoUseCase,
) : ViewModel(), GmailImportMarker {

    @AssistedFactory
    interface Factory {
        fun create(content: GmailMessage.Content): GmailMessageDetailViewModel
    }

    val body = GmailMessageDetailScreenProps(content.data, content.mimeType)
    val state = MutableStateFlow<GmailMessageDetailScreenProps?>(body)
    val alert = MutableStateFlow<TextValue?>(null)
    /**
     * Unlimited capacity means sending an event never suspends, even while the screen is not
     * collecting.
     */
    val events: Channel<GmailImportContentBase> = Channel(Channel.UNLIMITED)
}
