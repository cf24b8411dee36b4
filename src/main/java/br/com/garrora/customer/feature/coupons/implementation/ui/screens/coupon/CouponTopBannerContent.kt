/*
 * Draws the upper part of the activated coupon, chosen by classId. A value of 0 delegates to
 * TopBanner with coupon.benefit. Any other value builds an inline row with the benefit image
 * beside the store name, title and expiration text. The inline variant also emits a full-size
 * Canvas filled with shapeColor after its Box, as a sibling in the caller's layout.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

import coil.compose.rememberImagePainter
import br.com.garrora.customer.extensions.setupHeader
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import co.callarel.apolo.core.components.texts.MallSubtitle

/**
 * Top banner of the activated coupon; the variant is selected by [classId].
 */
@Composable
internal fun CouponTopBannerContent(
    classId: Int,
    coupon: CouponDomain,
    shapeColor: Color
) {
    when (classId) {
        0 -> TopBanner(coupon.benefit, shapeColor)
        else -> {
            // fillMaxSize lets the Box take all the space the parent offers; the Row inside
            // repeats fillMaxSize and adds 16dp padding, with 16dp between the image and the text
            // column.
            Box(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimensions.dimen_16dp),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Coil loads benefit.image with the request set up by setupHeader and with
                    // hardware bitmaps disabled, since hardware bitmaps cannot be drawn into a
                    // software Canvas as a Bitmap capture would need; the result is cropped into a
                    // fixed 120dp square with 10dp rounded corners.
                    Image(
                        painter = rememberImagePainter(
                            data = coupon.benefit.image,
                            builder = {
                                setupHeader()
                                allowHardware(false)
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimensions.dimen_120dp)
                            .clip(RoundedCornerShape(Dimensions.dimen_10dp)),
                        contentScale = ContentScale.Crop
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(vertical = Dimensions.dimen_8dp)
                    ) {
                        // Hoisted so the three texts below read from one benefit reference.
                        val benefit = coupon.benefit
                        // Store name kept to one line and ellipsized, so a long name cannot push
                        // the title and expiration text down.
                        MallLabel1_Bold(
                            text = benefit.store.name,
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.stepLightGray2,
                            fontSize = Dimensions.dimen_14sp,
                            lineHeight = Dimensions.dimen_14sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        MallBody(
                            text = benefit.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimensions.dimen_8dp),
                            fontSize = Dimensions.dimen_14sp,
                            lineHeight = Dimensions.dimen_14sp
                        )
                        // getExpirationText turns benefit.remainingDays into the label, while the
                        // color comes from expiringSoon, a separate flag: red when true,
                        // stepLightGray2 otherwise.
                        MallSubtitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimensions.dimen_8dp),
                            text = getExpirationText(benefit.remainingDays),
                            fontWeight = FontWeight.Bold,
                            color = if (benefit.expiringSoon) {
                                LocalAppColors.current.stepRed
                            } else {
                                LocalAppColors.current.stepLightGray2
                            }
                        )
                    }
                }
            }
            // Drawn after the Box closes, so this shapeColor rectangle is a sibling of the banner,
            // and its position relative to the banner depends on the caller's layout.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                drawRect(shapeColor)
            })
        }
    }
}
