/*
 * Bundles a separate ViewStates for each coupon screen concern, so list, detail, activation
 * results and nav bar type update independently.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.uistate

import br.com.garrora.customer.base.BaseStateUI

import co.callarel.apolo.core.components.viewstate.ViewStates

data class CouponStateUI(
    val coupons: ViewStates,
    val couponDetail: ViewStates,
    val activatedCoupon: ViewStates,
    val activateCoupon: ViewStates,
    val typeNavBar: ViewStates
) : BaseStateUI
