/*
 * Supplies constraints for two benefit-card header elements, as a function object applied to a
 * ConstrainScope. Each element is placed against the parent, the card divider, or a header image
 * reference. A constraintId of 0 selects the first group, and every other value selects the
 * second. There is no default constructor, so callers must always pass the id explicitly.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.Dimensions

internal class BenefitCardHeaderConstraintsLambda(
    private val variation: BenefitCardVariation,
    private val benefitCardDivider: ConstrainedLayoutReference,
    private val benefitHeaderImage: ConstrainedLayoutReference,
    // Selects which card element these constraints are applied to
    private val constraintId: Int
) : (ConstrainScope) -> Unit {
    /**
     * Mutates the given scope in place, choosing first by id and then by variation.
     */
    override fun invoke(constraints: ConstrainScope) {
        when (constraintId) {
            0 -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            // In PORTRAIT, this element sits 8dp below the divider. Set else in
                            // PORTRAIT sits above the divider's top, so the divider ends up
                            // between the two elements.
                            top.linkTo(benefitCardDivider.bottom, Dimensions.dimen_8dp)
                            start.linkTo(parent.start, Dimensions.dimen_8dp)
                            end.linkTo(parent.end, Dimensions.dimen_8dp)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            // fillToConstraints stretches the width across the gap between the
                            // image's end plus 8dp and the parent's end minus 8dp.
                            width = Dimension.fillToConstraints
                            top.linkTo(benefitHeaderImage.top, Dimensions.dimen_8dp)
                            start.linkTo(benefitHeaderImage.end, Dimensions.dimen_8dp)
                            end.linkTo(parent.end, Dimensions.dimen_8dp)
                        }
                    }
                }
            }
            else -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            // Spans the full parent width and sits 8dp above the divider's top
                            // edge.
                            width = Dimension.matchParent
                            bottom.linkTo(benefitCardDivider.top, Dimensions.dimen_8dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            // A fixed 88dp width that starts flush against the image's end edge,
                            // with no margin.
                            width = Dimension.value(Dimensions.dimen_88dp)
                            // The bottom is held 8dp above the image's bottom edge. In LANDSCAPE, set
                            // 0 hangs from the image's top and this set rises from its bottom,
                            // both beside the image.
                            bottom.linkTo(benefitHeaderImage.bottom, Dimensions.dimen_8dp)
                            start.linkTo(benefitHeaderImage.end)
                        }
                    }
                }
            }
        }
    }
}
