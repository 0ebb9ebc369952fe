/*
 * Loads Gmail messages page by page for the Paging library, passing each request to
 * GetMessagePageUseCase on the IO dispatcher. The token returned with one page, wrapped in
 * PageTokenWrapper, becomes the key for the next append, and a missing token ends the list. Paging
 * only moves forward, so no previous key is ever given.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evviren.gmail.message.GmailMessage

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.lorrotra.core._import.gmail.GetMessagePageUseCase

internal class GmailMessagePagingSource @Inject constructor(
    private val getMessageSummaryPage: GetMessagePageUseCase,
) : PagingSource<PageTokenWrapper, GmailMessage>() {

    /**
     * Refresh always starts over, since paging only moves forward and earlier pages could not be
     * loaded again. The key is null, and load then fetches the first page.
     */
    override fun getRefreshKey(
        state: PagingState<PageTokenWrapper, GmailMessage>,
    ): PageTokenWrapper? = null

    override suspend fun load(
        params: LoadParams<PageTokenWrapper>,
    ): LoadResult<PageTokenWrapper, GmailMessage> {
        // A refresh gets a null key from getRefreshKey, so pageToken is null and the first page is
        // fetched; an append carries the previous page's token.
        return when (params) {
            is LoadParams.Refresh, is LoadParams.Append -> try { withContext(Dispatchers.IO) {
                getMessageSummaryPage.execute(
                    GmailMessage.Page.Params(
                        pageToken = params.key?.pageToken,
                        maxResults = params.loadSize,

                        )
                ).run {
                    LoadResult.Page(
                        data = items,
                        prevKey = null,
                        nextKey = nextPageToken?.let { PageTokenWrapper(it.toString()) }
                    )
                }
            }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of being
                // reported as a failed load.
                throw e
            } catch (e: Exception) {
                // Any other failure becomes LoadResult.Error, so Paging can show the error and
                // retry.
                LoadResult.Error(e)
            }
            is LoadParams.Prepend -> {
                // Since prevKey is always null, a prepend is not expected; error throws
                // IllegalStateException.
                error("Prepend is not supported")
            }
        }
    }
}
