/*
 * Draws a horizontal LazyRow of benefit entities, making each one a benefit card or a see-more
 * card, with fixed-size shimmer boxes while loading. The loading flag is checked first, so any
 * list passed while loading is not drawn. Clicks reach the caller's callbacks with the entity's
 * Benefit, and the see-more card calls onSeeMoreClick.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.shimmer.displayLoadingShimmer
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Number of shimmer boxes drawn in place of the list while loading. Each box is 240dp by 220dp,
 * the same size as a card.
 */
private const val LOADING_CARDS = 3

/**
 * The horizontal row of benefit cards that the benefit sections draw; a see-more entry ends it, and
 * while [isLoading] shimmering cards stand in for it.
 */
@Composable
internal fun BenefitEntityCarousel(
    benefits: List<BenefitEntity>?,
    isLoading: Boolean,
    onBenefitClick: (Benefit) -> Unit,
    onBenefitTitleClick: (Benefit) -> Unit = {},
    onSeeMoreClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Built once per context and reused across recompositions, so every card's date label is
    // formatted by the same instance.
    val expirationDateFormat = remember(context) { ExpirationDateFormat(context) }
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (isLoading) {
            items(LOADING_CARDS) {
                Box(Modifier.width(240.dp).height(220.dp).displayLoadingShimmer(true))
            }
        } else {
            // A null list draws an empty row. An entity with a benefit becomes a card even if
            // seeMore is set, and an entity with neither draws nothing.
            items(benefits.orEmpty()) { entity ->
                val benefit = entity.benefit
                when {
                    // The three kind flags never overlap: coming soon wins, then RAFFLE picks the
                    // raffle style, and anything else is a voucher. For example, a coming-soon
                    // raffle gets isComingSoon true and both other flags false. The title callback
                    // is wired to onHeaderVisibilityChanged and the click callback to
                    // onDetailsVisibilityChanged.
                    benefit != null -> BenefitCardComponent(
                        title = benefit.title,
                        expirationDate = benefit.getDateLabel(expirationDateFormat),
                        store = benefit.store.name,
                        thumbnailUrl = benefit.image,
                        partnerLogoUrl = "",
                        highlightText = benefit.promotionTag,
                        hideUsesStoreKeeper = benefit.storekeeperOnly,
                        showNewBenefitAlert = false,
                        printingAmount = benefit.printingAmount,
                        modifier = Modifier.width(240.dp),
                        isVoucher = !benefit.isComingSoon && benefit.type != BenefitType.RAFFLE,
                        isComingSoon = benefit.isComingSoon,
                        isRaffle = !benefit.isComingSoon && benefit.type == BenefitType.RAFFLE,
                        onHeaderVisibilityChanged = { onBenefitTitleClick(benefit) },
                        onDetailsVisibilityChanged = { onBenefitClick(benefit) },
                    )

                    // Narrower than a benefit card at 120dp but the same 220dp height, so it lines
                    // up at the end of the row.
                    entity.seeMore -> Card(
                        modifier = Modifier.width(120.dp).height(220.dp).clickable { onSeeMoreClick() },
                        shape = RoundedCornerShape(8.dp),
                        elevation = 2.dp,
                    ) {
                        // fillMaxHeight lets the Box span the card's 220dp, so the label is
                        // centred vertically.
                        Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(R.string.see_more),
                                color = LocalAppColors.current.colorPrimary,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}
