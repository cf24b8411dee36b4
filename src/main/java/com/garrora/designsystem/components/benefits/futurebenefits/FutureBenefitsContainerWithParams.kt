/*
 * Public entry point for the horizontal benefit carousel. It gets the expiration date formatter
 * from Koin. For a non-empty list it hosts a lazy row whose items come from the collection content
 * builder. An empty list composes nothing at all.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.utils.ExpirationDateFormat
import org.koin.java.KoinJavaComponent

@Composable
fun FutureBenefitsCollection(
    benefits: List<BenefitEntity>,
    notificationUtil: NotificationUtil?,
    skeletonModifier: Modifier = Modifier,
    itemOnClick: (Benefit) -> Unit,
    notificationOnClick: (Benefit) -> Unit
) {
    // inject returns a Lazy, so the formatter is resolved only when a card first reads its value.
    val expirationDateFormat = KoinJavaComponent.inject<ExpirationDateFormat>(ExpirationDateFormat::class.java)

    if (benefits.isNotEmpty()) {
        val listSize = benefits.size
        // With more than one benefit, 70 dp of trailing space follows the last card. A single card
        // gets none, which fits its wider width.
        val screenPadding = if (listSize > 1) 70.dp else 0.dp

        Column(modifier = Modifier.fillMaxWidth()) {
            LazyRow(
                contentPadding = PaddingValues(start = 16.dp, end = screenPadding),
            ) {
                FutureBenefitsCollectionContent(
                    benefits = benefits,
                    notificationUtil = notificationUtil,
                    skeletonModifier = skeletonModifier,
                    expirationDateFormat = expirationDateFormat,
                    itemOnClick = itemOnClick,
                    notificationOnClick = notificationOnClick
                )
            }
        }
    }
}
