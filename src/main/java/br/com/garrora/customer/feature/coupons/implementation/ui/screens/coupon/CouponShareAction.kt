/*
 * Invokes the printable state's captureComponent, casts the result to Bitmap, passes it through
 * getResizedCacheImageFromBitmap and hands the result to shareUriAsJpg. A null resize result ends
 * quietly, and runCatching swallows any failure, including a failed cast.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import android.content.Context
import android.graphics.Bitmap

import br.com.garrora.customer.extensions.shareUriAsJpg
import br.com.garrora.customer.ui.components.PrintableState
import br.com.garrora.customer.utils.ImageUtils

/**
 * Shares the captured coupon image; the variant is selected by [classId].
 */
internal fun shareCapturedCoupon(
    classId: Int,
    context: Context,
    state: PrintableState,
    utils: ImageUtils
) {
    runCatching {
        val resized = utils.getResizedCacheImageFromBitmap(state.captureComponent.invoke() as Bitmap)
            ?: return@runCatching
        context.shareUriAsJpg(resized)
    }
}
