/*
 * Draws one benefit card from the entity at the given index. The notification bell icon is kept in
 * remembered state, so a tap can refresh it without new list data. When the notification helper is
 * present, it picks the icon both while composing and after each notification tap. Without the
 * helper, the icon stays at the off drawable.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.utils.ExpirationDateFormat

@Composable
internal fun LazyItemScope.FutureBenefitsCollectionItem(
    benefits: List<BenefitEntity>,
    notificationUtil: NotificationUtil?,
    skeletonModifier: Modifier,
    itemOnClick: (Benefit) -> Unit,
    notificationOnClick: (Benefit) -> Unit,
    expirationDateFormat: Lazy<ExpirationDateFormat>,
    index: Int
) {
    // Entities with no benefit emit nothing, leaving that item in the row empty.
    val benefit = benefits[index].benefit ?: return
    val notificationResId = remember { mutableStateOf(R.drawable.ic_notification_off) }

    // Runs on every recomposition, so the icon follows the helper's current answer for this
    // benefit id.
    notificationUtil?.let { notificationResId.value = it.verifyNotificationIsEnabledRes(benefit.id) }

    // Only one date mode is active: coming-soon benefits show the coming-soon date, raffles show
    // the raffle limit, and other types show the regular date. With several benefits the width is
    // screen width minus 92 dp, so a 360 dp screen gives 268 dp cards. A single card gets screen
    // width minus 24 dp.
    BenefitCardComponent(
        showLocation = true,
        notificationResId = notificationResId.value,
        showNotificationIcon = true,
        showTopAndBottomPadding = false,
        showDate = !benefit.isComingSoon && benefit.type != BenefitType.RAFFLE,
        showRaffleDateLimit = !benefit.isComingSoon && benefit.type == BenefitType.RAFFLE,
        showComingSoonDate = benefit.isComingSoon,
        shopName = benefit.store.name,
        shopImage = benefit.image,
        shopDescription = benefit.title,
        shopDate = benefit.getDateLabel(expirationDateFormat.value),
        shopExpirationDate = "",
        shopPromotionTag = benefit.promotionTag,
        shopSoldAt = benefit.storekeeperOnly,
        printingAmount = benefit.printingAmount,
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp - if (benefits.size > 1) 92 else 24).dp)
            .padding(end = 8.dp),
        skeletonModifier = skeletonModifier,
        onClickAction = { itemOnClick(benefit) },
        notificationOnClickAction = {
            notificationOnClick(benefit)
            notificationUtil?.let { notificationResId.value = it.verifyNotificationIsEnabledRes(benefit.id) }
        }
    )
}
