/*
 * Places store items in a horizontally scrolling row, with spacing and side padding set by the
 * caller. While loading, it swaps the caller's content for four LogoNameStore placeholders and
 * disables scrolling.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.LogoNameStore

/**
 * A row of stores that scrolls sideways, itemSpace apart and indented by indentation; while
 * loading, four shimmering logos stand in for storeContent.
 */
@Composable
fun StoreCarousel(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    itemSpace: Dp,
    indentation: Dp,
    storeContent: @Composable RowScope.() -> Unit,
) {
    // The padding comes after horizontalScroll, so it sits inside the scrolled content: the first
    // item starts indented, and the indentation scrolls away with it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState(), enabled = !isLoading)
            .padding(horizontal = indentation),
        horizontalArrangement = Arrangement.spacedBy(itemSpace),
    ) {
        if (isLoading) {
            // A fixed count, independent of how many stores later arrive.
            repeat(4) {
                LogoNameStore(logoImageUrl = null, name = null, isLoading = true)
            }
        } else {
            storeContent()
        }
    }
}
