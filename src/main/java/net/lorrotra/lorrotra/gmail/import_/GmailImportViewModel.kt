/*
 * Backs the Gmail import screen by paging messages from a fresh paging source, filtering them by
 * the current query string and mapping them to display items. Selections go out as one-off events
 * through an unbounded channel. The query is set by onAccountSelected, and each change reapplies
 * the filter to the cached pages.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map

import com.evviren.gmail.message.GmailMessage

import javax.inject.Inject
import javax.inject.Provider

import kotlin.random.Random

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class GmailImportViewModel @Inject constructor(
    private val messagePagingSource: Provider<GmailMessagePagingSource>
) : ViewModel(), GmailImportAccountCallbacks {
    private val queryState = MutableStateFlow("")

    /**
     * UNLIMITED capacity means trySend in onMessageSelected never fails for lack of space, so
     * selection events wait here until collected.
     */
    val itemChannel = Channel<GmailImportFeatureBase>(Channel.UNLIMITED)

    /**
     * cachedIn comes before combine, so loaded pages are kept in viewModelScope and a new query
     * refilters them instead of starting a new load; the empty starting query goes to the matcher
     * like any other.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 6,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = Random.nextInt(2, 4),
        ),
        pagingSourceFactory = { messagePagingSource.get() }
    ).flow.cachedIn(viewModelScope)
        .combine(queryState) { messages, query ->
            messages
                .filter(GmailMessageMatcher(pattern = query))
                .map(GmailMessageTransformer::transform)
        }

    override fun onMessageSelected(props: MessageListItemProps) {
        // The cast requires every selected item's payload to be a GmailMessage; any other payload
        // throws ClassCastException.
        val gmailMessage = props.payload as GmailMessage
        itemChannel.trySend(when (val content = gmailMessage.content) {
            null -> MalformedMessageClicked(gmailMessage)
            else -> MessageClicked(content)
        })
    }

    override fun onAccountSelected(newValue: String) {
        // tryEmit on a MutableStateFlow always succeeds, and an equal value emits nothing, so
        // picking the same account again does not refilter.
        queryState.tryEmit(newValue)
    }
}
