package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.callarel.apolo.core.components.texts.MallBodyBold
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * A benefit card, drawn by [BenefitCardContent]: the store over the image, the title below it and
 * the date line. Coming-soon benefits, raffles and storekeeper-only benefits ([hideUsesStoreKeeper])
 * get their tag, in that order. A voucher's promotion text ([highlightText]) goes below the content.
 * The content takes no image click, so [onHeaderVisibilityChanged] is not called.
 */
@Composable
fun BenefitCardComponent(
    title: String,
    expirationDate: String,
    store: String,
    thumbnailUrl: String,
    partnerLogoUrl: String,
    highlightText: String,
    hideUsesStoreKeeper: Boolean,
    showNewBenefitAlert: Boolean,
    printingAmount: Int,
    modifier: Modifier = Modifier,
    skeletonModifier: Modifier = Modifier,
    isVoucher: Boolean = true,
    isComingSoon: Boolean = false,
    isRaffle: Boolean = false,
    onHeaderVisibilityChanged: () -> Unit = {},
    onDetailsVisibilityChanged: () -> Unit = {},
) {
    val tag = when {
        isComingSoon -> BenefitCardTagConfig.ComingSoon
        isRaffle -> BenefitCardTagConfig.Raffle
        hideUsesStoreKeeper -> BenefitCardTagConfig.StoreKeeperOnly
        else -> null
    }
    Card(
        modifier = modifier.clickable { onDetailsVisibilityChanged() },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column {
            // Measured without a height limit, so the card takes its content's height in any parent.
            Box(modifier = skeletonModifier.wrapContentHeight(Alignment.Top, unbounded = true)) {
                BenefitCardContent(
                    variation = BenefitCardVariation.PORTRAIT,
                    cardConfig = BenefitCardConfig(
                        false, hideUsesStoreKeeper, store, title, thumbnailUrl, expirationDate.ifEmpty { null }
                    ),
                    imageShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                    isLoading = false,
                    cardColorFilter = null,
                    isDisabled = false,
                    tagConfig = tag,
                    descriptionAlignment = TextAlign.Start,
                    expirationAlignment = TextAlign.Start,
                    ctaConfig = null,
                    onCtaClick = {},
                )
            }
            if (isVoucher && highlightText.isNotEmpty()) {
                MallBodyBold(
                    text = highlightText,
                    modifier = skeletonModifier.padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                    color = LocalAppColors.current.colorPrimary,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
