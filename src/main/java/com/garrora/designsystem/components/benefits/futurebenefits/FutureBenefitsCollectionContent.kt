/*
 * Fills a lazy row with one label item followed by one card item per benefit entity. Each card
 * receives the whole list and its own index, so it can read its entry and size itself by the list
 * length.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.utils.ExpirationDateFormat

internal fun LazyListScope.FutureBenefitsCollectionContent(
    benefits: List<BenefitEntity>,
    notificationUtil: NotificationUtil?,
    skeletonModifier: Modifier,
    expirationDateFormat: Lazy<ExpirationDateFormat>,
    itemOnClick: (Benefit) -> Unit,
    notificationOnClick: (Benefit) -> Unit
) {
    item { FutureBenefitsCollectionLabel() }

    // The item count equals the list size, so an empty list leaves only the label.
    items(benefits.size) { index ->
        FutureBenefitsCollectionItem(
            benefits = benefits,
            notificationUtil = notificationUtil,
            skeletonModifier = skeletonModifier,
            itemOnClick = itemOnClick,
            notificationOnClick = notificationOnClick,
            expirationDateFormat = expirationDateFormat,
            index = index
        )
    }
}
