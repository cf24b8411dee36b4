/*
 * Holds the arguments for NotDetachableContent so that it can be run again later with just a
 * Composer. Also defines the card body, which stacks the coupon header above that content, both
 * aligned to the top start.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.CouponDetail

internal class NotDetachableContentLambda(private val couponDetail: CouponDetail, private val skeletonModifier: Modifier, private val couponCardConfiguration: CouponCardConfiguration, private val changed: Int) : Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, i: Int) {
        // Only changed, with its lowest bit set, is passed as flags. The argument i is not
        // forwarded.
        NotDetachableContent(couponDetail, skeletonModifier, couponCardConfiguration, composer, changed or 1)
    }
}

// Card body: the header on top of the coupon content
@Composable
internal fun NotDetachableCardContent(couponDetail: CouponDetail, couponCardConfiguration: CouponCardConfiguration, skeletonModifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets only the benefit, while the content below it takes the whole detail plus
        // skeletonModifier.
        NotDetachableHeader(couponDetail.benefit, couponCardConfiguration)
        NotDetachableContent(couponDetail, skeletonModifier, couponCardConfiguration)
    }
}
