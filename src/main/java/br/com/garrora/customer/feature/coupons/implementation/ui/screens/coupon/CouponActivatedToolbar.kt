/*
 * Renders the activated-coupon toolbar with the store name as title, a close icon that calls
 * onBackPressed, and a share icon that hands classId, context, printableState and imageUtils to
 * shareCapturedCoupon.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import android.content.Context

import androidx.compose.runtime.Composable

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.components.PrintableState
import br.com.garrora.customer.utils.ImageUtils

import co.callarel.apolo.core.components.toolbar.MallToolbar
import co.callarel.apolo.core.theme.Dimensions

/**
 * Toolbar of the activated coupon screen; the variant is selected by [classId].
 */
@Composable
internal fun CouponActivatedToolbar(
    classId: Int,
    coupon: CouponDomain,
    onBackPressed: () -> Unit,
    imageUtils: ImageUtils,
    printableState: PrintableState,
    context: Context
) {
        // The share lambda only calls shareCapturedCoupon on click, and captureComponent is
        // invoked there, so the shared image is whatever the printable content holds when the icon
        // is pressed.
        MallToolbar(
            title = coupon.benefit.store.name,
            elevation = Dimensions.dimen_1dp,
            mainIconResource = R.drawable.ic_close,
            firstIconResource = R.drawable.ic_share_android,
            mainIconOnPressClick = { onBackPressed() },
            firstIconOnPressClick = {
                shareCapturedCoupon(classId, context, printableState, imageUtils)
            }
        )
}
