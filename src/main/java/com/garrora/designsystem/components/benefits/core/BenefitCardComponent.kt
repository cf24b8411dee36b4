package com.garrora.designsystem.components.benefits.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.rememberImagePainter

/**
 * A benefit card: the image with its highlight, the store, the title and the date line. Raffles and
 * coming-soon benefits get their tag; [hideUsesStoreKeeper] (the benefit is storekeeper-only) adds that line.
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
    val colors = LocalAppColors.current
    val tag = when {
        isComingSoon -> BenefitCardTagConfig.ComingSoon
        isRaffle -> BenefitCardTagConfig.Raffle
        else -> null
    }
    Card(
        modifier = modifier.clickable { onDetailsVisibilityChanged() },
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column {
            Image(
                painter = rememberImagePainter(
                    data = thumbnailUrl,
                    builder = {
                        placeholder(R.drawable.ic_error_placeholder)
                        error(R.drawable.ic_error_placeholder)
                    }
                ),
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = skeletonModifier
                    .fillMaxWidth()
                    .height(102.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .clickable { onHeaderVisibilityChanged() }
            )
            Column(modifier = Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (tag != null) {
                        Icon(
                            painter = painterResource(tag.icon),
                            contentDescription = null,
                            tint = tag.getTint(),
                            modifier = Modifier.size(16.dp)
                        )
                        Text(
                            text = stringResource(tag.label),
                            color = tag.getTint(),
                            fontSize = 12.sp,
                            modifier = Modifier.padding(start = 4.dp, end = 8.dp)
                        )
                    }
                    if (isVoucher && highlightText.isNotEmpty()) {
                        Text(
                            text = highlightText,
                            color = colors.colorPrimary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = skeletonModifier
                        )
                    }
                }
                Text(
                    text = store,
                    color = colors.stepGray,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = skeletonModifier.padding(top = 4.dp)
                )
                Text(
                    text = title,
                    color = colors.stepDarkGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = skeletonModifier.padding(top = 4.dp)
                )
                if (hideUsesStoreKeeper) {
                    Text(
                        text = stringResource(R.string.storekeeper_only),
                        color = colors.colorPrimary,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                Text(
                    text = expirationDate,
                    color = colors.stepGray,
                    fontSize = 10.sp,
                    modifier = skeletonModifier.padding(top = 8.dp)
                )
            }
        }
    }
}
