/*
 * Places the SimpleShoppingAssistantSession entry at the end of the store list as a lazy-list
 * item, and passes clicks to onSolviLioClick.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.marketplace.ShopLetter
import okio.SimpleShoppingAssistantSession

@Composable
internal inline fun LazyItemScope.SolviLioItem(
    activity: ComponentActivity?,
    shopLetterCache: List<ShopLetter>,
    showBottomBar: Boolean,
    noinline onSolviLioClick: () -> Unit,
) {
    // Without an activity nothing is drawn.
    if (activity == null) return
    SimpleShoppingAssistantSession(
        activity = activity,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = if (shopLetterCache.any { it.stores.isNotEmpty() }) 24.dp else 0.dp,
                end = 16.dp
            )
            .padding(bottom = if (showBottomBar) 50.dp else 16.dp),
        onAssistantClick = onSolviLioClick,
    )
}
