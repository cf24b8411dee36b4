package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

@Composable
fun OnBottomReached(
    shouldLoadMore: State<Boolean>,
    loadMore: () -> Unit
) {
    // snapshotFlow emits the current value first and then each change, so loadMore runs at once if
    // already true and on every later switch to true; the loadMore of the latest composition runs.
    val currentLoadMore by rememberUpdatedState(loadMore)
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .collect {
                if (it) currentLoadMore()
            }
    }
}
