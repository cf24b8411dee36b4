/*
 * Builds the constraints for the progress navigation button: the icon sits 16dp in from the
 * top-start corner, the label stacks directly beneath it and aligns to its start, and the
 * indicator is centered vertically with a 16dp end inset.
 */
package br.com.garrora.customer.features.benefits.details.campaign.components

import androidx.constraintlayout.compose.ConstraintSetScope

import co.callarel.apolo.core.theme.Dimensions

internal class CampaignBenefitProgressNavigationButtonConstraints : Function1<ConstraintSetScope, Unit> {
    override fun invoke(scope: ConstraintSetScope) {
        with(scope) {
            // These string IDs must match the layoutId values on the child composables, or the
            // constraints will not apply to them.
            val iconRef = createRefFor("progress_navigation_button_icon")
            val indicatorRef = createRefFor("progress_navigation_button_indicator")
            val labelRef = createRefFor("progress_navigation_button_label")
            constrain(iconRef) {
                start.linkTo(parent.start, Dimensions.dimen_16dp)
                top.linkTo(parent.top, Dimensions.dimen_16dp)
            }
            constrain(labelRef) {
                start.linkTo(iconRef.start)
                top.linkTo(iconRef.bottom)
            }
            constrain(indicatorRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, Dimensions.dimen_16dp)
            }
        }
    }
}
