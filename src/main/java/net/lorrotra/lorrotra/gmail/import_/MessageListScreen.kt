/*
 * Registers a navigation route that shows a paged, searchable list of messages and passes user
 * actions back to a view model. The route builds the screen with a Hilt-provided view model. The
 * screen routes the view model's item events either to navigation or to the import delegate. The
 * view model's paging flow is collected into lazy items. These show as a full-screen preloader
 * during the initial refresh and otherwise as a search box above a lazy list with an optional
 * footer spinner.
 */
package net.lorrotra.lorrotra.gmail.import_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.evviren.compose.commons.EventConsumer
import net.lorrotra.lorrotra.R
import net.lorrotra.lorrotra.composecommons.elements.preloading.indicator.EmailImportPreloader
import net.lorrotra.lorrotra.composecommons.elements.search.box.SearchBox
import net.lorrotra.lorrotra.composecommons.theme.dividerOnSurface
import net.lorrotra.lorrotra.composecommons.theme.underground
import net.lorrotra.lorrotra.composecommons.theme.whiteOrDarkWindowBackground

internal fun NavGraphBuilder.registerMessageListRoute(
    delegate: GmailImportEvents,
    navigation: GmailImportNavigator,
) {
    composable(
        route = "GmailMessageList",
    ) {
        GmailMessageListScreen(delegate, navigation, hiltViewModel())
    }
}

@Composable
internal fun GmailMessageListScreen(
    delegate: GmailImportEvents,
    navigation: GmailImportNavigator,
    viewModel: GmailImportViewModel,
    modifier: Modifier = Modifier,
) {
    // Events are consumed with RESUMED as the lifecycle state. A MessageClicked uses its content
    // as the navigation route. A MalformedMessageClicked skips navigation and hands its message
    // straight to the delegate.
    EventConsumer(viewModel, viewModel.itemChannel, Lifecycle.State.RESUMED) { event ->
        when (event) {
            is MessageClicked -> navigation.navController.navigate(event.content)
            is MalformedMessageClicked -> delegate.onMessageImported(event.message)
        }
    }
    val msgList = viewModel.pagingFlow.collectAsLazyPagingItems()
    // The view model is passed where GmailImportAccountCallbacks is expected, so it must implement
    // that interface for this to compile.
    MessageListContent(msgList, viewModel, modifier)
}

@Composable
internal fun MessageListContent(
    messages: LazyPagingItems<MessageListItemProps>,
    callbacks: GmailImportAccountCallbacks,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered above the loading branch, so it outlives the swap between the
    // preloader and the list.
    val lazyListState = rememberLazyListState()
    // Only the initial refresh replaces the whole list with the preloader; later page loads are
    // shown inside the list by buildMessageList.
    if (messages.loadState.refresh is LoadState.Loading) {
        EmailImportPreloader(
            stringResource(R.string.loading_general),
            modifier.background(MaterialTheme.colors.whiteOrDarkWindowBackground),
        )
    } else {
        MessageList(messages, lazyListState, callbacks, modifier)
    }
}

@Composable
private fun MessageList(
    msgList: LazyPagingItems<MessageListItemProps>,
    lazyListState: LazyListState,
    callbacks: GmailImportAccountCallbacks,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Each change of the query text is passed to onAccountSelected. The list is also jumped
        // back to its first item, so the new results are not shown from the old scroll offset.
        SearchBox(
            stringResource(R.string.search_label),
            onValueChange = {
                callbacks.onAccountSelected(it)
                lazyListState.requestScrollToItem(0)
            },
            modifier = Modifier
                .background(MaterialTheme.colors.underground)
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_16_32_64),
                    vertical = 10.dp
                )
        )
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = lazyListState,
            contentPadding = WindowInsets.systemBars.only(WindowInsetsSides.Bottom).asPaddingValues()
        ) {
            buildMessageList(msgList, callbacks)
        }
    }
}

private fun LazyListScope.buildMessageList(
    msgList: LazyPagingItems<MessageListItemProps>,
    callbacks: GmailImportAccountCallbacks,
) {
    addMessageItems(msgList, callbacks)

    // While the next page is loading, one extra footer row is added after the messages. Its key
    // and content type differ from the message rows.
    if (msgList.loadState.append is LoadState.Loading) {
        item(key = IdleState.key, contentType = Message.ProgressIndicator, content = progressItemLambda)
    }
}

private fun LazyListScope.addMessageItems(
    msgList: LazyPagingItems<MessageListItemProps>,
    callbacks: GmailImportAccountCallbacks,
) {
    val msgCount = msgList.itemCount
    items(
        msgCount,
        msgList.itemKey(MessageListItemProps::key),
        msgList.itemContentType { Message.Message }) { i ->
        Column(modifier = Modifier.background(MaterialTheme.colors.surface).animateItem()) {
            MessageListItem(
                msgList[i]!!,
                callbacks,
                Modifier,
            )
            // A divider follows every row except the last. With msgCount 3, rows 0 and 1 get one
            // and row 2 does not.
            if (i < msgCount - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_16_32_64)),
                    color = MaterialTheme.colors.dividerOnSurface
                )
            }
        }
    }
}
