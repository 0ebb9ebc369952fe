package net.lorrotra.lorrotra.gmail.import_

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evviren.gmail.message.GmailMessage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.lorrotra.core._import.gmail.GetMessagePageUseCase

internal class GmailMessagePagingSource @Inject constructor(
    private val getMessageSummaryPage: GetMessagePageUseCase,
) : PagingSource<PageTokenWrapper, GmailMessage>() {

    /**
     * Refresh resumes from the next token of the page nearest the anchor. With no anchor or on the
     * last page the key is null, and load then fetches the first page.
     */
    override fun getRefreshKey(
        state: PagingState<PageTokenWrapper, GmailMessage>,
    ) = state.anchorPosition?.let {
        state.closestPageToPosition(it)
    }?.nextKey?.pageToken?.let { PageTokenWrapper(it.toString()) }

    override suspend fun load(
        params: LoadParams<PageTokenWrapper>,
    ): LoadResult<PageTokenWrapper, GmailMessage> {
        return when (params) {
            is LoadParams.Refresh, is LoadParams.Append -> withContext(Dispatchers.IO) {
                getMessageSummaryPage.execute(
                    GmailMessage.Page.Params(
                        pageToken = params.key?.pageToken,
                        maxResults = params.loadSize,

                        )
                ).run {
                    // prevKey is always null, so paging only moves forward and Prepend never
                    // applies.
                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = nextPageToken?.let { PageTokenWrapper(it.toString()) }
                    )
                }
            }
            is LoadParams.Prepend -> {
                error("Prepend is not supported")
            }
        }
    }
}
