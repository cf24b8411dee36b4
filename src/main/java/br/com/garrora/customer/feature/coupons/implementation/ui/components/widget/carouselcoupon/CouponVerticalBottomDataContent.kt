/*
 * Draws the lower half of a vertical coupon card: a centered store name, the benefit title and a
 * coupon button pinned to the bottom, followed by a Canvas that paints a circle in shapeColor. One
 * variant uses the Dimensions and LocalAppColors components, the other the Allos tokens and
 * components, with the same structure. Both emit the Column and the Canvas as siblings, so how
 * they are arranged depends on the parent the caller supplies. The only thing passed back out is
 * onClickItem, which goes to the button unchanged.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import co.callarel.apolo.core.theme.LocalAppColors
import co.callarel.apolo.core.components.buttons.ButtonSecondarySm
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.buttons.MallIconOutlineButtonFixed
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.BodyMediumBold

/**
 * Renders benefit.store.name and benefit.title and forwards onClickItem to the button; shapeColor
 * is used only by the trailing circle.
 */
@Composable
internal fun CouponVerticalBottomDataContent(
    benefit: BenefitDomain,
    shapeColor: Color,
    onClickItem: () -> Unit,
) {
    Column {
        // The store name is limited to one line with an ellipsis, so a long name cannot push the
        // title and button down.
        MallLabel1_Bold(
            text = benefit.store.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.dimen_8dp,
                    top = Dimensions.dimen_8dp,
                    end = Dimensions.dimen_8dp,
                ),
            color = LocalAppColors.current.stepLightGray2,
            fontSize = Dimensions.dimen_14sp,
            textAlign = TextAlign.Center,
            lineHeight = Dimensions.dimen_14sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // The title has no maxLines, so it wraps as far as the available space allows.
        MallBody(
            text = benefit.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.dimen_8dp,
                    top = Dimensions.dimen_8dp,
                    end = Dimensions.dimen_8dp,
                ),
            color = LocalAppColors.current.stepDarkGray,
            fontSize = Dimensions.dimen_14sp,
            textAlign = TextAlign.Center,
            lineHeight = Dimensions.dimen_14sp,
        )

        // The Box fills the remaining space, so BottomCenter puts the button at the bottom edge
        // rather than directly under the title.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimensions.dimen_12dp),
        ) {
            MallIconOutlineButtonFixed(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimensions.dimen_8dp),
                text = stringResource(id = R.string.coupon_button_text),
                icon = R.drawable.ic_coupon,
                onClick = onClickItem,
            )
        }
    }

    // Emitted after the Column, so in a stacking parent such as a Box the circle is drawn over the
    // text.
    Canvas(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Radius and center both come from the canvas size: for a 200x300 canvas, x = 100 and y =
        // 150, giving a circle of radius 100 centered in the canvas and touching both side edges.
        val x = size.width / 2
        val y = size.height / 2f

        drawCircle(
            color = shapeColor,
            radius = x,
            center = Offset(x, y),
        )
    }
}

/**
 * Same layout as CouponVerticalBottomDataContent, but it uses AllosDimensions paddings and the
 * Allos text and button components, which supply their own font sizes instead of explicit sp
 * values.
 */
@Composable
internal fun AllosCouponVerticalBottomDataContent(
    benefit: BenefitDomain,
    shapeColor: Color,
    onClickItem: () -> Unit,
) {
    Column {
        BodyMediumBold(
            text = benefit.store.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AllosDimensions.Padding.padding2xs,
                    top = AllosDimensions.Padding.padding2xs,
                    end = AllosDimensions.Padding.padding2xs,
                ),
            color = LocalAllosColors.current.ambientGrayscale90,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Unlike the title in the non-Allos variant, this one is capped at four lines with an
        // ellipsis.
        BodyMedium(
            text = benefit.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AllosDimensions.Padding.padding2xs,
                    top = AllosDimensions.Padding.padding2xs,
                    end = AllosDimensions.Padding.padding2xs,
                ),
            color = LocalAppColors.current.stepDarkGray,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = AllosDimensions.Padding.paddingXs),
        ) {
            // Placed at bottom center like the other variant's button; the icon is passed through
            // leftIconId instead of icon.
            ButtonSecondarySm(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AllosDimensions.Padding.padding2xs),
                text = stringResource(id = R.string.coupon_button_text),
                leftIconId = R.drawable.ic_coupon,
                onClick = onClickItem,
            )
        }
    }

    // Same circle as the non-Allos variant: its radius is half the canvas width and it sits at the
    // canvas center.
    Canvas(
        modifier = Modifier.fillMaxSize(),
    ) {
        val x = size.width / 2
        val y = size.height / 2f

        drawCircle(
            color = shapeColor,
            radius = x,
            center = Offset(x, y),
        )
    }
}
