/*
 * Shows the empty state used when a store filter leaves nothing to list, as one lazy-list item. It
 * uses the store icon and the filter-empty title and description, and adds a clear-all button that
 * runs onClearAllClick. Padding is applied before fillMaxWidth, so the full-width block keeps 16dp
 * of inner space on each side and 32dp above and below, and its height fits its content.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.features.marketplace.designsystem.emptyscreen.BrMallsEmptyScreen
import androidx.compose.ui.res.stringResource

@Composable
internal inline fun LazyItemScope.EmptyStoresItem(
    noinline onClearAllClick: () -> Unit,
) {
    BrMallsEmptyScreen(
        R.drawable.ic_lojas,
        emptyScreenTitle = stringResource(R.string.screen_store_filter_empty_title),
        emptyScreenDescription = stringResource(R.string.screen_store_filter_empty_description),
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 32.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        actionButtonTitle = stringResource(R.string.screen_store_filter_clear_all),
        onActionButtonClick = onClearAllClick,
    )
}
