/*
 * Renders a titled store carousel: a header with fixed texts that sends taps to onHeaderClick,
 * then a lazy list of fixed-size store cards. While isLoading is true, the list shows four shimmer
 * placeholders instead of the data. Otherwise each Data entry becomes a card with its name and
 * logo, and tapping the card passes that entry to onItemClick.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.model.Data

@Composable
fun PrimaryStoreCarousel(
    isLoading: Boolean,
    carrousel: List<Data>,
    onHeaderClick: () -> Unit,
    onItemClick: (Data) -> Unit = {},
) {
    TitleHeader(
        title = "Destaques das lojas",
        description = "Confira alguns modelos na primeira vitrine Exemplo.",
        clickableTitle = "Confira",
        onClick = onHeaderClick,
        paddingValues = PaddingValues(horizontal = 16.dp),
        typeTitle = TypeTitle.PRIMARY
    )
    // Tablets lay the list out as a row and other devices as a column; sizeLoading matches the
    // four placeholders emitted below.
    LazyRowColumn(
        modifier = Modifier
            .padding(top = 12.dp),
        isLoading = isLoading,
        sizeLoading = 4,
        typeList = if(CoreDesignSystem.isTablet) TypeList.ROW else TypeList.COLUMN
    ) {
        // Placeholders and cards share this 160 by 240 dp size, so the loaded items take the same
        // space as the shimmer.
        val modifierItem = Modifier
            .width(160.dp)
            .height(240.dp)
        val padding = PaddingValues(start = 16.dp, top = 8.dp)

        if (isLoading) {
            items(4) {
                PositionVitrineShimmer(
                    modifier = modifierItem,
                    paddingValues = padding
                )
            }
        } else {
            // An empty carrousel yields no cards, which leaves the header above an empty list.
            items(carrousel) { item ->
                PositionVitrine(
                    modifier = modifierItem,
                    title = item.name,
                    image = item.logoImageUrl,
                    paddingValues = padding,
                    onClick = {
                        onItemClick(item)
                    }
                )
            }
        }
    }
}
