/*
 * Wraps the core benefit card for the future-benefits row: caller flags are turned into the card's
 * fields, and an optional icon button is stacked over the card in a Box. The three date flags both
 * pick which date string is shown and set the card's voucher, coming-soon and raffle styles
 * one-to-one, so the card shows whatever combination is passed. skeletonModifier reaches both the
 * card and the icon, so both take the loading look.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.theme.LocalAppColors
import com.garrora.designsystem.components.benefits.core.BenefitCardComponent as BenefitCard

/**
 * A future benefit's card: the design system's benefit card, with the date line the flags ask for
 * and, when [showNotificationIcon], the reminder bell over its bottom end corner (the top end holds
 * the card's tag).
 */
@Composable
internal fun BenefitCardComponent(
    showLocation: Boolean,
    notificationResId: Int,
    showNotificationIcon: Boolean,
    showTopAndBottomPadding: Boolean,
    showDate: Boolean,
    showRaffleDateLimit: Boolean,
    showComingSoonDate: Boolean,
    shopName: String,
    shopImage: String,
    shopDescription: String,
    shopDate: String,
    shopExpirationDate: String,
    shopPromotionTag: String,
    shopSoldAt: Boolean,
    printingAmount: Int,
    modifier: Modifier = Modifier,
    skeletonModifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    notificationOnClickAction: () -> Unit,
) {
    // The 8dp vertical padding is chained after the caller's modifier, so it sits inside any size
    // or offset the caller set.
    val padding = if (showTopAndBottomPadding) Modifier.padding(vertical = 8.dp) else Modifier
    Box(modifier = modifier.then(padding)) {
        // If any one of showDate, showRaffleDateLimit or showComingSoonDate is true, the card
        // shows shopDate; with all three false it shows shopExpirationDate. The store name becomes
        // an empty string when showLocation is false.
        BenefitCard(
            title = shopDescription,
            expirationDate = if (showDate || showRaffleDateLimit || showComingSoonDate) shopDate else shopExpirationDate,
            store = if (showLocation) shopName else "",
            thumbnailUrl = shopImage,
            partnerLogoUrl = "",
            highlightText = shopPromotionTag,
            hideUsesStoreKeeper = shopSoldAt,
            showNewBenefitAlert = false,
            printingAmount = printingAmount,
            skeletonModifier = skeletonModifier,
            isVoucher = showDate,
            isComingSoon = showComingSoonDate,
            isRaffle = showRaffleDateLimit,
            onDetailsVisibilityChanged = onClickAction,
        )
        // The button comes after the card, so it is drawn above it. Its contentDescription is
        // null, so the icon has no spoken label.
        if (showNotificationIcon) {
            IconButton(
                onClick = notificationOnClickAction,
                modifier = Modifier.align(Alignment.BottomEnd).then(skeletonModifier),
            ) {
                Icon(
                    painter = painterResource(notificationResId),
                    contentDescription = null,
                    tint = LocalAppColors.current.colorPrimary,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
