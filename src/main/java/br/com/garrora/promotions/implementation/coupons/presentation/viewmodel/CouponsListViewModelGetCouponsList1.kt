/*
 * Supplies the block that getCouponsList runs inside launchResource: it publishes LOADING, then
 * fetches the promotion's coupons.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.viewmodel

import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse
import br.com.garrora.promotions.implementation.coupons.domain.GetCouponsListUseCaseImpl
import br.com.garrora.promotions.implementation.coupons.repository.CouponsListRepositoryImpl

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

internal suspend fun CouponsListViewModel.getCouponsListResponse(promotionId: Int): CouponsListResponse? {
    _couponsListViewState.value = ViewStates(status = Status.LOADING)
    // Both casts are unchecked, so this needs a GetCouponsListUseCaseImpl holding a
    // CouponsListRepositoryImpl. It calls their api directly, and the result may be null.
    return ((getCouponsListUseCase as GetCouponsListUseCaseImpl).couponsListRepository as CouponsListRepositoryImpl).api.getCouponsList(
        promotionId
    )
}
