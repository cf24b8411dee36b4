/*
 * Lays out the upcoming-benefits section. NextBenefitsContainerBody builds a ConstraintLayout
 * whose constraint set positions a title and a collection by layout id. FutureBenefitTitle fills
 * that layout with the heading text and then the benefit collection. NextBenefitsBadges is a
 * separate column that shows an icon header above a horizontally scrolling row of short
 * day-of-week badges.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import br.com.garrora.components.Body2Text
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.shared.enums.PromotionActiveDaysEnum

import co.callarel.apolo.core.components.badges.BadgeType
import co.callarel.apolo.core.theme.AllosDimensions

import co.callarel.apolo.core.components.badges.BadgeSm


import br.com.garrora.customer.model.benefit.BenefitEntity

import co.callarel.apolo.core.components.texts.AllosTextWithIcon

import br.com.garrora.customer.utils.getShortDayOfWeekAsStringByIndex

@Composable
internal fun NextBenefitsContainerBody(modifier: Modifier, benefits: List<BenefitEntity>, dirty: Int) {
    // The layout itself takes a fresh full-width, wrap-height modifier, and the caller's modifier
    // is passed down to the children instead.
    ConstraintLayout(
        ConstraintSet {
            // Children are matched to these references only through their layoutId, so a child
            // carrying neither id is not positioned by this set.
            val (futureBenefitTitle, futureBenefitCollection) = createRefsFor("next_benefit_title", "next_benefit_collection")

            // The title keeps 16dp on both sides and stretches between them, and its height
            // follows its text.
            constrain(futureBenefitTitle) {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(parent.top, 24.dp)
                end.linkTo(parent.end, 16.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
            // The collection starts 24dp below the title's bottom, so its position depends on the
            // title's measured height.
            constrain(futureBenefitCollection) {
                top.linkTo(futureBenefitTitle.bottom, 24.dp)
                start.linkTo(parent.start, 16.dp)
                // A zero end margin lets the collection reach the right edge, while its start
                // stays 16dp in.
                end.linkTo(parent.end, 0.dp)
                width = Dimension.fillToConstraints
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        content = {
            FutureBenefitTitle(modifier, dirty, benefits)
        }
    )
}

@Composable
internal fun NextBenefitsBadges(days: List<PromotionActiveDaysEnum>, modifier: Modifier, dirty: Int) {
    // Labels are recomputed only when an unequal days list is passed. Each day's index is turned
    // into its short name, keeping the input order.
    val shortDays = remember(days) {
        days.map { day ->
            day.index.getShortDayOfWeekAsStringByIndex()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AllosTextWithIcon(
            stringResource(R.string.campaign_promotion_days_of_use_resume_title),
            iconResource = R.drawable.ic_expire
        )

        Spacer(modifier = Modifier.height(AllosDimensions.Spacing.spacingSm))

        // Horizontal scrolling lets a long list of badges run past the available width instead of
        // being squeezed, with the 2xs spacing between badges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(
                    rememberScrollState()
                ),
            horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs),
            verticalAlignment = Alignment.Top
        ) {
            shortDays.forEach { day ->
                BadgeSm(type = BadgeType.DEFAULT, text = day)
            }
        }
    }
}

/**
 * Emits two siblings into the caller's layout, both built from the same caller modifier: the
 * heading tagged with the title layout id, then the collection.
 */
@Composable
internal fun FutureBenefitTitle(modifier: Modifier, dirty: Int, benefits: List<BenefitEntity>) {
    Body2Text(
        text = stringResource(R.string.future_benefit_title),
        modifier = modifier.layoutId("next_benefit_title"),
        fontWeight = FontWeight.W700,
        fontSize = 16.sp
    )

    NextBenefitsCollection(benefits, modifier)
}
