/*
 * Draws the empty state of the redeemed benefits screen inside a ConstraintLayoutScope that the
 * caller owns. It shows an image, a bold main label, a lighter secondary label and a full-width
 * button that calls onBackRequest. The widgets are stacked upward from the button, which is the
 * only one tied to the parent's bottom edge. The caller supplies the image margin and both label
 * widths. The scope's helper hash is read before the scope is reset and compared after every
 * constraint is declared. If it changed, onHelpersChanged runs.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@Composable
private fun RedeemedBenefitsEmptyConstraintLayout(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    imageMarginBottom: Dp,
    mainLabelWidth: Dp,
    secondaryLabelWidth: Dp,
    onBackRequest: () -> Unit,
) {
    // Notifies the layout when the helpers created in this pass differ from the previous ones
    val helpersHashCode = scope.helpersHashCode
    // The scope is reset before any references are created, so this pass builds its references
    // fresh instead of adding to those left by the previous composition.
    scope.reset()
    with(scope) {
        // Each createRefs call hands out new references. Together the two calls give the four
        // anchors used below: icon, mainLabel, secondaryLabel and button.
        val (icon, mainLabel) = createRefs()
        val (secondaryLabel, button) = createRefs()

        Image(
            painter = painterResource(R.drawable.ic_no_products),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    // The icon is placed from below. Its bottom sits imageMarginBottom above the
                    // button's top, so the whole stack follows the button rather than the parent's
                    // top.
                    bottom.linkTo(button.top, margin = imageMarginBottom)
                    centerHorizontallyTo(parent)
                }
                .size(
                    size = dimensionResource(
                        id = R.dimen.benefit_redeemed_empty_screen_image_size
                    )
                )
        )

        MallTitle3(
            title = stringResource(R.string.benefits_redeemed_empty_main_label),
            fontWeight = FontWeight.W700,
            fontSize = Dimensions.dimen_22sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(mainLabel) {
                    // The main label hangs straight below the icon with no margin. Both labels
                    // therefore fill the gap that imageMarginBottom leaves above the button, and a
                    // margin smaller than their combined height makes them overlap the button.
                    top.linkTo(icon.bottom)
                    centerHorizontallyTo(parent)
                    // A fixed width makes the centered text wrap inside mainLabelWidth instead of
                    // growing with its content.
                    width = Dimension.value(mainLabelWidth)
                }
        )

        MallTitle3(
            title = stringResource(R.string.benefits_redeemed_empty_secondary_label),
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            fontSize = Dimensions.dimen_14sp,
            lineHeight = Dimensions.dimen_15sp,
            modifier = Modifier
                .constrainAs(secondaryLabel) {
                    top.linkTo(mainLabel.bottom)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(secondaryLabelWidth)
                }
        )

        MallIconTextButton(
            title = stringResource(R.string.open_available_benefits),
            iconResId = R.drawable.benefit_outline,
            textColor = Color.White,
            fontSize = Dimensions.dimen_16sp,
            iconWidth = Dimensions.dimen_24dp,
            elevation = unelevated(),
            onClick = onBackRequest,
            modifier = Modifier
                .constrainAs(button) {
                    // The button is the anchor for every other widget. It sits 16dp above the
                    // parent's bottom, spans the parent's width and is 56dp tall.
                    bottom.linkTo(parent.bottom, margin = Dimensions.dimen_16dp)
                    start.linkTo(parent.start, margin = Dimensions.dimen_16dp)
                    end.linkTo(parent.end, margin = Dimensions.dimen_16dp)
                    width = Dimension.matchParent
                    height = Dimension.value(Dimensions.dimen_56dp)
                }
        )
    }
    if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
