/*
 * Stacks the title, subtitle and benefit collection vertically by layout id. The title uses its
 * own edge constraints, and each later element is pinned below the one before it.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.constraintlayout.compose.ConstraintSetScope

internal fun ConstraintSetScope.FutureBenefitsConstraintSet() {
    val futureBenefitTitle = createRefFor("future_benefit_title")
    val futureBenefitSubtitle = createRefFor("future_benefit_subtitle")
    val futureBenefitCollection = createRefFor("future_benefit_collection")

    constrain(futureBenefitTitle) { FutureBenefitsTitleConstraints() }
    constrain(futureBenefitSubtitle) { top.linkTo(futureBenefitTitle.bottom) }
    constrain(futureBenefitCollection) { top.linkTo(futureBenefitSubtitle.bottom) }
}
