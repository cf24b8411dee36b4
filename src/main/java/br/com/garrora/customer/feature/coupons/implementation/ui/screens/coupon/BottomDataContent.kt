/*
 * Builds the lower half of a coupon detail card from a BenefitDomain. The store name, title and
 * expiry line come from the benefit. Below them sit two navigation rows, for rules and for store
 * location, with dividers between them, and then the activation button. The three callbacks are
 * passed straight through to those rows and to the button, and the loading flag is handed to the
 * button as it is. A rounded rectangle in shapeColor is also drawn, but it is emitted after the
 * Column rather than inside it.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions

/**
 * The caller owns buttonLoading, and the caller decides what each callback does.
 * CouponDetailPaddingContent passes in callbacks that send a tracking event before they act.
 */
@Composable
internal fun BottomData(
    benefit: BenefitDomain,
    shapeColor: Color,
    buttonLoading: MutableState<Boolean>,
    navRules: () -> Unit,
    navStore: () -> Unit,
    onActiveCoupon: () -> Unit
) {
    // The outer Column stacks two groups: the text block first and the action block second.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each line of text has 24dp horizontal padding, and the top spacing differs per line:
        // 24dp for the first line and 8dp between lines.
        Column {
            // The store name is kept to a single line and cut with an ellipsis, so a long name
            // cannot push the title down.
            MallLabel1_Bold(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.dimen_24dp,
                        top = Dimensions.dimen_24dp,
                        end = Dimensions.dimen_24dp
                    ),
                text = benefit.store.name,
                color = getColors().stepLightGray2,
                fontSize = Dimensions.dimen_14sp,
                lineHeight = Dimensions.dimen_14sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            MallBody(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimensions.dimen_24dp, top = Dimensions.dimen_8dp, end = Dimensions.dimen_24dp),
                text = benefit.title,
                color = getColors().stepDarkGray,
                fontSize = Dimensions.dimen_14sp,
                lineHeight = Dimensions.dimen_14sp,
                maxLines = 2
            )

            // getExpirationText receives remainingDays. Only the colour depends on expiringSoon:
            // red when it is true, light gray otherwise.
            MallSubtitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.dimen_24dp,
                        top = Dimensions.dimen_8dp,
                        end = Dimensions.dimen_24dp
                    ),
                text = getExpirationText(benefit.remainingDays),
                color = if (benefit.expiringSoon) getColors().stepRed else getColors().stepLightGray2,
                fontWeight = FontWeight.Bold
            )
        }

        // The action block asks for the maximum height and arranges its children from the bottom,
        // so the dividers, rows and button keep their order at the end of the column.
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Only the first divider has top padding, which separates the action block from the
            // expiry text above it.
            Divider(
                modifier = Modifier.padding(start = Dimensions.dimen_24dp, end = Dimensions.dimen_24dp, top = Dimensions.dimen_24dp),
                color = getColors().stepLightGray
            )

            RowSelection(
                title = stringResource(id = R.string.label_coupon_rules),
                onClick = navRules
            )

            Divider(
                modifier = Modifier.padding(horizontal = Dimensions.dimen_24dp),
                color = getColors().stepLightGray
            )

            RowSelection(
                title = stringResource(id = R.string.label_store_location),
                onClick = navStore
            )

            Divider(
                modifier = Modifier.padding(horizontal = Dimensions.dimen_24dp),
                color = getColors().stepLightGray
            )

            // The click is wrapped in a new lambda, so onActiveCoupon is looked up at click time
            // and is never passed to BottomButton directly.
            BottomButton(
                buttonLoading = buttonLoading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.dimen_24dp, start = Dimensions.dimen_24dp, end = Dimensions.dimen_24dp),
                onClick = { onActiveCoupon() }
            )

            // The 24dp spacer leaves room under the button so that it does not touch the bottom
            // edge of the card.
            Spacer(modifier = Modifier.size(Dimensions.dimen_24dp))
        }
    }

    // The Canvas is a sibling of the Column, so it is placed by whatever layout the caller
    // provides. It fills the available size and paints a rounded rectangle with 32dp corners in
    // shapeColor.
    Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = {
            drawRoundRect(
                color = shapeColor,
                cornerRadius = CornerRadius(32.dp.toPx(), 32.dp.toPx())
            )
        }
    )
}
