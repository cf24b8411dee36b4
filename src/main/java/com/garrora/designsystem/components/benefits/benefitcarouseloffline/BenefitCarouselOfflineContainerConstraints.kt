/*
 * Builds the ConstraintLayout constraint set for the offline benefit carousel. The header sits
 * 24dp below the parent top, with 16dp insets on each side, wraps its height and fills the width
 * between those insets. The collection's constraints are delegated to ShimmerLoadConstraint, which
 * is given the header reference. The reference ids must match the layoutId strings on the
 * composables.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import dalsanex.presentation.ui.ShimmerLoadConstraint

internal object BenefitCarouselOfflineContainerConstraints : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        with(scope) {
            val header = createRefFor("benefit_carousel_offline_header")
            val collection = createRefFor("benefit_carousel_offline_collection")

            constrain(header) {
                start.linkTo(parent.start, 16.dp)
                top.linkTo(parent.top, 24.dp)
                end.linkTo(parent.end, 16.dp)

                height = Dimension.wrapContent
                width = Dimension.fillToConstraints
            }

            constrain(collection, ShimmerLoadConstraint(header))
        }
    }
}
