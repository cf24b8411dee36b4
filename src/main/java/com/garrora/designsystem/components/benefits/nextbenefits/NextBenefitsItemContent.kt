/*
 * Renders one benefit card for a lazy list position. The index selects an entry from items, and
 * that entry's nested benefit is mapped onto BenefitCardComponent. The card width comes from the
 * screen width and the size of benefits. Entries without a benefit emit nothing, and both
 * visibility callbacks are the no-op action objects.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.utils.ExpirationDateFormat

import com.garrora.designsystem.components.benefits.core.BenefitCardComponent

internal class NextBenefitsItemContent(
    private val items: List<BenefitEntity>,
    private val benefits: List<BenefitEntity>,
    private val skeletonModifier: Modifier,
    private val dirty: Int,
    private val expirationDateFormat: Lazy<ExpirationDateFormat>
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing items throws if index is outside items, while the width is chosen from
        // benefits, which is a separate list.
        val walletItem = items[index]
        val benefit = walletItem.benefit
        if (benefit != null) {
            val screenWidth = LocalConfiguration.current.screenWidthDp
            // Only one of the three flags is ever set. A coming-soon benefit sets only
            // isComingSoon; otherwise a RAFFLE type sets isRaffle and any other type sets
            // isVoucher.
            val isVoucher = !benefit.isComingSoon && benefit.type != BenefitType.RAFFLE
            val isComingSoon = benefit.isComingSoon
            val isRaffle = !benefit.isComingSoon && benefit.type == BenefitType.RAFFLE
            val printingAmount = benefit.printingAmount
            // Reading expirationDateFormat.value initializes the lazy formatter on first use. On a
            // 360dp screen a lone card is 336dp wide, and with two or more benefits it is 268dp,
            // with the 8dp end padding inside that width.
            BenefitCardComponent(
                title = benefit.title,
                expirationDate = benefit.getDateLabel(expirationDateFormat.value),
                store = benefit.store.name,
                thumbnailUrl = benefit.image,
                partnerLogoUrl = "",
                highlightText = benefit.promotionTag,
                hideUsesStoreKeeper = benefit.storekeeperOnly,
                showNewBenefitAlert = false,
                printingAmount = printingAmount,
                modifier = Modifier
                    .width(if (benefits.size <= 1) (screenWidth - 24).dp else (screenWidth - 92).dp)
                    .padding(end = 8.dp),
                skeletonModifier = skeletonModifier,
                isVoucher = isVoucher,
                isComingSoon = isComingSoon,
                isRaffle = isRaffle,
                onHeaderVisibilityChanged = NextBenefitsCollectionAction1,
                onDetailsVisibilityChanged = NextBenefitsCollectionAction2
            )
        }
    }
}
