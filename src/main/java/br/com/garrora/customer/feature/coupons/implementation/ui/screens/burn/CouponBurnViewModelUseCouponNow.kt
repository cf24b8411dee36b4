/*
 * Burns a coupon by calling couponBurn on the repository behind the view model's use case, sending
 * an empty id when couponId is null.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepositoryImpl
import br.com.garrora.customer.feature.coupons.implementation.usecases.CouponBurnUseCaseImpl

suspend fun CouponBurnViewModel.useCouponNow(couponId: String?) =
    ((couponBurnUseCase as CouponBurnUseCaseImpl).repository as CouponsRepositoryImpl).couponBurn(couponId.orEmpty())
