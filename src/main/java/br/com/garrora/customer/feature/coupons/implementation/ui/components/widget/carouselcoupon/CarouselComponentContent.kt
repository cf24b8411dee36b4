/*
 * Lays out the coupons carousel in two designs that share one body. AllosCarouselComponentContent
 * only forwards with allos set, and that flag picks the Allos or default placeholder and card for
 * every item. isLoading chooses between fixed placeholders and the real list. itemList is filtered
 * to BenefitDomain, so any other entry, including null, is dropped.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain

/**
 * The home's coupons carousel: a title with "see more" over a row of coupon cards; while loading,
 * three shimmering coupons stand in.
 */
@Composable
internal fun CarouselComponentContent(
    itemList: List<Any?>,
    isLoading: Boolean,
    onShowMoreClick: () -> Unit,
    onClick: (BenefitDomain) -> Unit,
    allos: Boolean = false,
) {
    Column(Modifier.fillMaxWidth()) {
        // Header row with the title at the start and "see more" at the end, pushed apart by
        // SpaceBetween.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Cupons em destaque", fontWeight = FontWeight.Bold)
            TextButton(onClick = onShowMoreClick) { Text("Ver mais") }
        }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // While loading, itemList is ignored and exactly three placeholders are emitted, with
            // indexes 0 to 2.
            if (isLoading) {
                items(3) { if (allos) AllosCarouselComponentItemLambda(this, it) else CarouselComponentItemLambda(this, it) }
            } else {
                // Cards are keyed by benefit id so each keeps its state when the list changes.
                // Lazy layouts require unique keys, so two benefits with the same id would fail.
                items(itemList.filterIsInstance<BenefitDomain>(), key = { it.id }) { item ->
                    if (allos) {
                        // Both designs get the same positional arguments: false, the benefit,
                        // true, and a BodyComponentItemClick built from onClick and this item.
                        AllosCouponVerticalContainerContent(false, item, true, BodyComponentItemClick(onClick, item))
                    } else {
                        CouponVerticalContainerContent(false, item, true, BodyComponentItemClick(onClick, item))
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
) = CarouselComponentContent(itemList, isLoading, onShowMoreClick, onClick, allos = true)
