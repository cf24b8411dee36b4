/*
 * Draws a coupon card whose code needs a password to be used. A ConstraintLayout places three
 * children by layoutId. The first is a fixed top with the benefit image, title and store name. A
 * dashed divider comes next, then a lower part with the code, the password, the formatted
 * expiration and a rules button. couponCardConfiguration sets the opacity of the whole card and
 * whether the code tap and the rules button respond. The callbacks only report taps to the caller.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import br.com.garrora.components.Body2Text
import br.com.garrora.components.Subtitle1Text
import br.com.garrora.components.Title4
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.utils.ExpirationDateFormat
import co.callarel.apolo.core.components.unelevated
import coil.compose.rememberImagePainter

/**
 * Coupon card with a store code and its password: the benefit on top, a dashed divider, then the
 * code (copied on tap), the password, the validity and the rules button.
 */
@Composable
fun CouponWithPasswordCard(
    couponDetail: CouponDetail,
    onGoToBenefitRulesClick: () -> Unit,
    onCopyExternalCodeClick: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    val benefit = couponDetail.benefit
    // ExpirationDateFormat needs the context to build the validity text.
    val context = LocalContext.current
    // Children are placed only through their layoutId strings, so these ids must match those used
    // in CouponWithPasswordCardConstraints. Padding comes before the border, so the outline sits
    // 16dp inside the card's bounds, and alpha then fades the border and the content alike.
    ConstraintLayout(
        constraintSet = ConstraintSet(CouponWithPasswordCardConstraints),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .border(1.dp, colorResource(R.color.colorPrimaryLight), RoundedCornerShape(8.dp))
            .alpha(couponCardConfiguration.opacityCard)
    ) {
        Column(modifier = Modifier.layoutId("couponCardNotDetachable").padding(16.dp)) {
            // The image is cropped to fill the full width at a fixed height of 160dp.
            Image(
                painter = rememberImagePainter(benefit.image),
                contentDescription = benefit.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
            )
            Subtitle1Text(text = benefit.title, modifier = Modifier.padding(top = 16.dp))
            Body2Text(text = benefit.store.name)
        }
        // A 2dp line inset 16dp on each side; the graphics layer from
        // CouponWithPasswordCardDividerDashGraphicsLayer is applied before the fill is drawn.
        Box(
            modifier = Modifier
                .layoutId("couponCardDivider")
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(2.dp)
                .graphicsLayer(CouponWithPasswordCardDividerDashGraphicsLayer)
                .background(colorResource(R.color.colorPrimaryLight))
        )
        Column(
            modifier = Modifier.layoutId("couponCardDetachable").padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Body2Text(text = stringResource(R.string.label_coupon_present_this_code))
            // The code can be tapped only when isCouponButtonEnable is true, and the tap calls
            // onCopyExternalCodeClick with no argument.
            Title4(
                text = couponDetail.externalCode,
                modifier = Modifier.clickable(enabled = couponCardConfiguration.isCouponButtonEnable) {
                    onCopyExternalCodeClick()
                }
            )
            // The password line is always shown, even when the password is empty: the label, a
            // colon and a space, then the value.
            Body2Text(text = stringResource(R.string.password) + ": " + couponDetail.externalCodePassword)
            // The validity text is built from the coupon's expiration date and the benefit's
            // displayTime.
            Body2Text(
                text = ExpirationDateFormat(context)
                    .formatExpirationDate(couponDetail.expirationDate, benefit.displayTime),
                fontSize = 12.sp
            )
            // The rules button shares the enable flag with the code tap and is drawn flat on a
            // transparent background; its label comes from benefitRulesButtonContent.
            Button(
                onClick = onGoToBenefitRulesClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                enabled = couponCardConfiguration.isCouponButtonEnable,
                elevation = unelevated(),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = ComposableSingletonsCouponWithPasswordCardKt.benefitRulesButtonContent
            )
        }
    }
}
