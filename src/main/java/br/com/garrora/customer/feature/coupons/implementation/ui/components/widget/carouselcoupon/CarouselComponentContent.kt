package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

/**
 * The home's coupons carousel: a title with "see more" over a row of coupon cards; while loading,
 * three empty cards stand in.
 */
@Composable
internal fun CarouselComponentContent(
    itemList: List<Any?>,
    isLoading: Boolean,
    onShowMoreClick: () -> Unit,
    onClick: (BenefitDomain) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Cupons em destaque", fontWeight = FontWeight.Bold)
            TextButton(onClick = onShowMoreClick) { Text("Ver mais") }
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (isLoading) {
                items(3) { Card(Modifier.width(160.dp).height(120.dp)) {} }
            } else {
                items(itemList.filterIsInstance<BenefitDomain>(), key = { it.id }) { item ->
                    Card(Modifier.width(160.dp).clickable(onClick = BodyComponentItemClick(onClick, item))) {
                        Box(Modifier.padding(12.dp)) {
                            Column {
                                Text(item.title.orEmpty(), fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                                Text(item.store?.name.orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The same carousel in the Allos design.
 */
@Composable
internal fun AllosCarouselComponentContent(
    itemList: List<Any?>,
    isLoading: Boolean,
    onShowMoreClick: () -> Unit,
    onClick: (BenefitDomain) -> Unit,
) = CarouselComponentContent(itemList, isLoading, onShowMoreClick, onClick)
