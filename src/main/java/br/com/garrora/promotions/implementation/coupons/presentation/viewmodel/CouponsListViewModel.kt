/*
 * Holds the coupon screen's observable Compose state and loads a promotion's coupons into it.
 * getCouponsList starts the fetch in viewModelScope through launchResource. The extension
 * getCouponsListResponse marks LOADING and fetches, handleCouponsListResponse publishes SUCCESS,
 * and any error sets ERROR.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource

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
    /**
     * Starts at INITIAL. couponsListViewState below is the same MutableState instance, so a write
     * through either name reaches the screen.
     */
    val _couponsListViewState = mutableStateOf(ViewStates(Status.INITIAL))
    val couponsListViewState = _couponsListViewState
    val _selectedType = mutableStateOf<PromotionTypeEnum?>(null)
    val selectedType = _selectedType

    /**
     * Keeps the last non-null response apart from the view state. It is set together with SUCCESS
     * and stays null until then.
     */
    val successGetCouponList = mutableStateOf<CouponsListResponse?>(null)

    val _selectedCouponType = mutableStateOf(CouponTypeEnum.ALL_COUPON)
    val selectedCouponType = _selectedCouponType

    /**
     * Loads the promotion's coupons; the view state goes LOADING, then SUCCESS with the response.
     */
    fun getCouponsList(promotionId: Int) {
        viewModelScope.launchResource(
            block = { getCouponsListResponse(promotionId) },
            onSuccess = { handleCouponsListResponse(it) },
            onError = { _, _, _ -> _couponsListViewState.value = ViewStates(Status.ERROR) },
        )
    }

    companion object {
        /**
         * Returns the first enum entry whose value equals the string exactly. Any unmatched string
         * falls back to BUYANDWIN, so callers never get null.
         */
        fun mapToPromotionType(promotionTypeString: String): PromotionTypeEnum {
            return PromotionTypeEnum.values().firstOrNull {
                it.value == promotionTypeString
            } ?: PromotionTypeEnum.BUYANDWIN
        }
    }
}
