/*
 * Wraps a call to one of two not-detachable coupon card composables in a function that takes a
 * Composer, so that a card can be run again later with its stored detail, configuration, modifier
 * and flags.
 */
package com.br.cylara.components.benefits.coupon.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.CouponDetail

// variant 0 restarts CouponCardNotDetachable, any other value restarts AllosCouponCardNotDetachable
internal class CouponCardNotDetachableLambda(private val couponDetail: CouponDetail, private val couponCardConfiguration: CouponCardConfiguration, private val modifier: Modifier, private val changed: Int, private val defaults: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
    override
    fun invoke(composer: Composer, i: Int) {
        if (variant == 0) {
            // The Int argument i is not passed on. Changed is passed with its lowest bit set, and
            // defaults goes through as given.
            CouponCardNotDetachable(couponDetail, couponCardConfiguration, modifier, composer, changed or 1, defaults)
        } else {
            AllosCouponCardNotDetachable(couponDetail, couponCardConfiguration, modifier, composer, changed or 1, defaults)
        }
    }
}
