package br.com.garrora.promotions.implementation.coupons.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.implementation.coupons.domain.GetCouponsListUseCase
import br.com.garrora.promotions.implementation.home.enums.CouponTypeEnum
import br.com.garrora.promotions.shared.enums.PromotionTypeEnum

import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

import br.com.garrora.promotions.implementation.core.data.model.CouponsListResponse

internal class CouponsListViewModel(
    val getCouponsListUseCase: GetCouponsListUseCase,
    val benefitNavigation: BenefitNavigation
) : ViewModel() {
    val _couponsListViewState = mutableStateOf<ViewStates<CouponsListResponse>>(ViewStates(Status.INITIAL))
    /**
     * This exposes the same state object, not a read-only copy, so writes through either name
     * change one state.
     */
    val couponsListViewState = _couponsListViewState
    private val _selectedType = mutableStateOf<PromotionTypeEnum?>(null)
    val selectedType = _selectedType

    val successGetCouponList = mutableStateOf<CouponsListResponse?>(null)

    /**
     * The screen starts with every coupon type selected.
     */
    private val _selectedCouponType = mutableStateOf(CouponTypeEnum.ALL_COUPON)
    val selectedCouponType = _selectedCouponType

    companion object {
        /**
         * Matching is exact and case-sensitive; an unmatched string (including empty) falls back
         * to BUYANDWIN instead of failing.
         */
        fun mapToPromotionType(promotionTypeString: String): PromotionTypeEnum {
            return PromotionTypeEnum.values().firstOrNull {
                it.value == promotionTypeString
            } ?: PromotionTypeEnum.BUYANDWIN
        }
    }
}
