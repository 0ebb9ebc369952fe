/*
 * Provides the progress row composable for lazy message lists and a preview of the message list
 * filled with fixed preview items.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import net.lorrotra.lorrotra.composecommons.elements.AppCircularProgressIndicator

/**
 * A single top-level lambda, so every lazy list that shows the progress row receives the same
 * instance.
 */
val progressItemLambda: @Composable LazyItemScope.() -> Unit = { progressItem() }

@Composable
private fun LazyItemScope.progressItem() {
    AppCircularProgressIndicator()
}

@Preview
@Composable
private fun messageListContent() {
    // Wraps the preview values in one static PagingData, so collectAsLazyPagingItems yields them
    // without any real paging source.
    MessageListContent(
        messages = flowOf(
            PagingData.from(
                GmailImportPreviewProvider().values.toList()
            )
        ).collectAsLazyPagingItems(),
        callbacks = NoOpMessageListCallbacks,
    )
}
