/*
 * Lays out the upcoming benefits block: a bold heading, a description line and the horizontal
 * benefit collection. They are placed by the constraint set that stacks them. Children are matched
 * to constraints through layout id strings, which must equal the ids created in that constraint
 * set. The skeleton modifier goes on the two texts but is not passed to the collection, which then
 * falls back to its own default.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.notification.NotificationUtil

@Composable
internal fun FutureBenefitsContainerContent(
    skeletonModifier: Modifier,
    benefits: List<BenefitEntity>,
    notificationUtil: NotificationUtil?,
    itemOnClick: (Benefit) -> Unit,
    notificationOnClick: (Benefit) -> Unit
) {
    // Built on each recomposition, and always describes the same three-element stack.
    val constraintSet = ConstraintSet { FutureBenefitsConstraintSet() }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Body2Text(
            text = stringResource(R.string.whats_coming_soon),
            fontSize = 16.sp,
            fontWeight = FontWeight.W700,
            modifier = skeletonModifier.layoutId("future_benefit_title"),
        )
        Body2Text(
            text = stringResource(R.string.whats_coming_soon_description),
            modifier = skeletonModifier.layoutId("future_benefit_subtitle")
        )

        // The Box carries the layout id because the collection composable takes no layout modifier
        // of its own.
        Box(modifier = Modifier.layoutId("future_benefit_collection")) {
            FutureBenefitsCollection(
                benefits = benefits,
                notificationUtil = notificationUtil,
                itemOnClick = itemOnClick,
                notificationOnClick = notificationOnClick
            )
        }
    }
}
