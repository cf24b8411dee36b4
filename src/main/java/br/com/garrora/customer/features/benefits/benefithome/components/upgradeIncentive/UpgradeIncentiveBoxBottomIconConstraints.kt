/*
 * Builds the ConstraintLayout set for a row with an icon 16dp inside the parent's start, an icon
 * 16dp inside its end, and a label between them. Composables must use these exact layout ids to be
 * placed.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

import co.callarel.apolo.core.theme.Dimensions

/**
 * Creates the constraints of the bottom row of the upgrade incentive box: left icon, label and right icon.
 */
internal fun ConstraintSetScope.upgradeIncentiveBoxBottomIconConstraints() {
    val leftIcon = createRefFor("upgrade_incentive_icon_left")
    val label = createRefFor("upgrade_incentive_label")
    val rightIcon = createRefFor("upgrade_incentive_icon_right")

    constrain(leftIcon) {
        start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }

    constrain(label) {
        // The label's start and end are linked to the two icons, so it sits centred in the gap
        // between them.
        start.linkTo(leftIcon.end)
        end.linkTo(rightIcon.start)
        centerVerticallyTo(parent)
    }

    constrain(rightIcon) {
        end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
        centerVerticallyTo(parent)
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }
}
