/*
 * Supplies the ConstraintLayout constraints for the elements of a benefit card, as a function
 * object that is applied to an element's ConstrainScope. The constraintId picks which group of
 * constraints is written: 0 through 3 each have their own group, and any other value uses a final
 * shared group. Within each group, the variation picks between a PORTRAIT and a LANDSCAPE
 * arrangement. The parent and the divider reference are the only anchors used. Each instance
 * writes one element's constraints, so a card needs one instance per element, each with its own
 * id.
 */
package com.garrora.designsystem.components.benefits.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import co.callarel.apolo.core.theme.Dimensions

/**
 * The constructor takes no range check, so negative ids and ids above 3 are accepted and fall
 * through to the last group.
 */
internal class BenefitCardConstraintsLambda(
    private val variation: BenefitCardVariation,
    private val benefitCardDivider: ConstrainedLayoutReference,
    // Selects which card element these constraints are applied to
    private val constraintId: Int
) : (ConstrainScope) -> Unit {

    /**
     * Takes the same two references in swapped order and fixes constraintId at 3, giving the group
     * that sits below the divider and is linked to both parent sides.
     */
    constructor(
        benefitCardDivider: ConstrainedLayoutReference,
        variation: BenefitCardVariation
    ) : this(variation, benefitCardDivider, 3)

    /**
     * Writes into the scope it is given and returns nothing, so the same instance can be applied
     * again with the same result.
     */
    override fun invoke(constraints: ConstrainScope) {
        when (constraintId) {
            0 -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            // PORTRAIT fills the full parent width at a fixed 102dp height, pinned
                            // to the parent's top edge.
                            width = Dimension.matchParent
                            height = Dimension.value(Dimensions.dimen_102dp)
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            width = Dimension.value(Dimensions.dimen_100dp)
                            height = Dimension.value(Dimensions.dimen_100dp)
                            // Top is linked to the divider's bottom and bottom to the parent's
                            // bottom, and the height is fixed at 100dp. ConstraintLayout therefore
                            // centres the square between those two anchors.
                            top.linkTo(benefitCardDivider.bottom)
                            start.linkTo(parent.start, Dimensions.dimen_8dp)
                            bottom.linkTo(parent.bottom)
                        }
                    }
                }
            }
            1 -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // Because both horizontal sides are linked with no margin, the element
                            // is centred across the parent, 8dp under the divider.
                            top.linkTo(benefitCardDivider.bottom, Dimensions.dimen_8dp)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            // In LANDSCAPE, groups 1 and 2 both hang 8dp below the parent's top,
                            // with group 1 at the start edge and group 2 at the end edge.
                            start.linkTo(parent.start, Dimensions.dimen_8dp)
                            top.linkTo(parent.top, Dimensions.dimen_8dp)
                        }
                    }
                }
            }
            2 -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            start.linkTo(parent.start)
                            top.linkTo(benefitCardDivider.bottom, Dimensions.dimen_8dp)
                            end.linkTo(parent.end)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            top.linkTo(parent.top, Dimensions.dimen_8dp)
                            end.linkTo(parent.end, Dimensions.dimen_8dp)
                        }
                    }
                }
            }
            3 -> {
                with(constraints) {
                    top.linkTo(benefitCardDivider.bottom, Dimensions.dimen_8dp)

                    // Any non-PORTRAIT variation falls into else. For example, PORTRAIT gives 8dp
                    // insets on both sides, while LANDSCAPE gives 0dp.
                    val zeroOrEightDp = when (variation) {
                        BenefitCardVariation.PORTRAIT -> Dimensions.dimen_8dp
                        else -> Dimensions.dimen_0dp
                    }

                    // The same margin is used on both sides, so the element stays centred
                    // horizontally.
                    start.linkTo(parent.start, zeroOrEightDp)
                    end.linkTo(parent.end, zeroOrEightDp)
                }
            }
            else -> {
                with(constraints) {
                    when (variation) {
                        BenefitCardVariation.PORTRAIT -> {
                            width = Dimension.matchParent
                            start.linkTo(parent.start, Dimensions.dimen_8dp)
                            bottom.linkTo(parent.bottom, Dimensions.dimen_8dp)
                        }
                        BenefitCardVariation.LANDSCAPE -> {
                            // LANDSCAPE sets only the bottom edge here, aligned with the divider's
                            // bottom. The start edge is left unlinked.
                            bottom.linkTo(benefitCardDivider.bottom)
                        }
                    }
                    // The 36dp height and the 8dp end link are set after the variation branch, so
                    // they apply to both variations.
                    height = Dimension.value(Dimensions.dimen_36dp)
                    end.linkTo(parent.end, Dimensions.dimen_8dp)
                }
            }
        }
    }
}
