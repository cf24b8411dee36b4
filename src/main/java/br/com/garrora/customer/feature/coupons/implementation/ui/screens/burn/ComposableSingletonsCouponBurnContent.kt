/*
 * Holds one composable lambda instance wrapping the burn screen's button label body, created once
 * and shared by every caller of this object.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsCouponBurnContent {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        1501120948,
        false,
        ComposableSingletonsCouponBurnContentLambda1
    )

}
