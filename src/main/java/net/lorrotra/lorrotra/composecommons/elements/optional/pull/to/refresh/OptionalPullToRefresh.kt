/*
 * Wraps the content in a Material pull-to-refresh box only when the props enable it, and otherwise
 * renders the content alone. A local refreshing flag, seeded from the props, drives both the pull
 * gesture state and the indicator.
 */
package net.lorrotra.lorrotra.composecommons.elements.optional.pull.to.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OptionalPullToRefresh(
    props: OptionalPullToRefreshProps,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Keyed on inProgress(), so the flag resets to the props' value whenever that result flips;
    // for example, a change from AbleToInitiateLongRefreshing to InProgress makes it true.
    var state by remember(props.inProgress()) { mutableStateOf(props.inProgress()) }

    if(props.enabled()) {
        val onRefreshAction = {
            if(props.ableToInitiateLongRefreshing()) state = true
            onRefresh()
        }
        val pullRefreshState = rememberPullRefreshState(state, onRefreshAction)
        Box(modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart) {
            content()
            // Drawn after the content so it sits on top, centred at the top edge.
            PullRefreshIndicator(state, pullRefreshState, Modifier.align(Alignment.TopCenter), contentColor = MaterialTheme.colors.primary)
        }

    } else content()
}
