/*
 * Keeps one CouponStateUI with five independent ViewStates slots: the coupon list, the coupon
 * detail, the activated coupon, the activation result and the navigation bar type. Each public
 * method runs one use case through launchResource on viewModelScope and passes the outcome to a
 * private success or error handler. Every handler copies the current stateUiLocal value and
 * replaces only its own slot, so results that arrive in any order leave the other slots as they
 * were.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui

import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitListDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDetailDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.domain.MakeCouponResponseDomain
import br.com.garrora.customer.feature.coupons.implementation.ui.uistate.CouponStateUI
import br.com.garrora.customer.feature.coupons.implementation.usecases.ActivateCouponUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetActivatedCouponUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetAllCouponsUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetCouponDetailUseCase
import br.com.garrora.customer.feature.coupons.implementation.usecases.GetTypeBottomBarUseCase
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

import co.callarel.apolo.core.components.viewstate.ErrorMessage
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

/**
 * Detail and activated coupon start as LOADING, so their screens show a loader before any load
 * call. The list and the activation result start as INITIAL. The bar type starts as SUCCESS with
 * the primary bar, so a bar can be drawn before loadTypeNavBar finishes.
 */
class CouponViewModel(
    private val getAllCouponsUseCase: GetAllCouponsUseCase,
    private val getCouponDetailUseCase: GetCouponDetailUseCase,
    private val getActivatedCouponUseCase: GetActivatedCouponUseCase,
    private val getTypeBottomBarUseCase: GetTypeBottomBarUseCase,
    private val activateCouponUseCase: ActivateCouponUseCase
    ) : BaseViewModel<CouponStateUI>(
        CouponStateUI(
            coupons = ViewStates(Status.INITIAL, null, null),
            couponDetail = ViewStates(Status.LOADING, null, null),
            activatedCoupon = ViewStates(Status.LOADING, null, null),
            activateCoupon = ViewStates(Status.INITIAL, null, null),
            typeNavBar = ViewStates(Status.SUCCESS, TypeNavBar.BOTTOM_NAVIGATION_PRIMARY, null)
        )
    ) {

    /**
     * The detail slot is not set back to LOADING here, so a second call keeps showing the previous
     * detail until the new result or error replaces it.
     */
    fun loadCouponDetail(couponId: String){
        viewModelScope.launchResource(
            block = { getCouponDetailUseCase(couponId) },
            onSuccess = { response -> detailCouponSuccess(response) },
            onError = ::detailCouponError,
        )
    }

    /**
     * LOADING is set inside the launched block, just before the use case call, so the list moves
     * from INITIAL or a previous result to LOADING before each request.
     */
    fun loadCoupons(){
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(coupons = ViewStates(Status.LOADING, null, null))
                getAllCouponsUseCase()
            },
            onSuccess = ::loadingCouponsSuccess,
            onError = ::loadingCouponsError,
        )
    }

    /**
     * The outcome lands in the activateCoupon slot and stays there until resetActivatedState puts
     * it back to INITIAL.
     */
    fun activeCoupon(idCoupon: Int){
        viewModelScope.launchResource(
            block = { activateCouponRequest(idCoupon) },
            onSuccess = ::activateCouponSuccess,
            onError = ::activateCouponError,
        )
    }

    fun loadActivatedCoupon(id: Int){
        viewModelScope.launchResource(
            block = { loadActivatedCouponRequest(id) },
            onSuccess = ::loadActivatedCouponSuccess,
            onError = ::loadActivatedCouponError,
        )
    }

    /**
     * Every failure, whatever its code, errors or message, is handled the same way by
     * loadTypeNavBarError.
     */
    fun loadTypeNavBar(){
        viewModelScope.launchResource(
            block = { loadTypeNavBarRequest() },
            onSuccess = ::loadTypeNavBarSuccess,
            onError = { _, _, _ -> loadTypeNavBarError() },
        )
    }

    /**
     * Clears only the activation result, so a later observer of that slot sees INITIAL rather than
     * the previous SUCCESS or ERROR.
     */
    fun resetActivatedState(){
        stateUiLocal.value = stateUiLocal.value.copy(activateCoupon = ViewStates(Status.INITIAL, null, null))
    }

    private suspend fun activateCouponRequest(idCoupon: Int) =
        activateCouponUseCase(idCoupon)

    private fun activateCouponSuccess(response: MakeCouponResponseDomain?){
        stateUiLocal.value = stateUiLocal.value.copy(activateCoupon = ViewStates(Status.SUCCESS, response, null))
    }

    /**
     * The shown error text and title come from the Errors object, together with the response code.
     */
    private fun activateCouponError(code: Int?, errors: Errors, message: String?){
        stateUiLocal.value = stateUiLocal.value.copy(
            activateCoupon = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
        )
    }

    private suspend fun loadActivatedCouponRequest(id: Int) =
        getActivatedCouponUseCase(id)

    private fun loadActivatedCouponSuccess(response: CouponDomain?){
        stateUiLocal.value = stateUiLocal.value.copy(
            activatedCoupon = ViewStates(Status.SUCCESS, response, null)
        )
    }

    private fun loadActivatedCouponError(code: Int?, errors: Errors, message: String?){
        stateUiLocal.value = stateUiLocal.value.copy(
            activatedCoupon = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code))
        )
    }

    private fun loadTypeNavBarRequest() = getTypeBottomBarUseCase()

    /**
     * A null result maps to the primary bar, so typeNavBar always holds SUCCESS with a non-null
     * value after this handler.
     */
    private fun loadTypeNavBarSuccess(typeNavBar: TypeNavBar?){
        stateUiLocal.value = stateUiLocal.value.copy(
            typeNavBar = ViewStates(Status.SUCCESS, typeNavBar ?: TypeNavBar.BOTTOM_NAVIGATION_PRIMARY, null)
        )
    }

    // A failed remote config lookup falls back to the primary bottom bar.
    private fun loadTypeNavBarError(){
        stateUiLocal.value = stateUiLocal.value.copy(
            typeNavBar = ViewStates(Status.SUCCESS, TypeNavBar.BOTTOM_NAVIGATION_PRIMARY, null)
        )
    }

    private fun loadingCouponsSuccess(list: BenefitListDomain?){
        stateUiLocal.value = stateUiLocal.value.copy(
            coupons = ViewStates(Status.SUCCESS, list, null)
        )
    }

    /**
     * Unlike the other error handlers, this one takes its text from the message parameter and
     * leaves the title null.
     */
    private fun loadingCouponsError(code: Int?, errors: Errors, message: String?){
        stateUiLocal.value = stateUiLocal.value.copy(coupons = ViewStates(Status.ERROR, null, ErrorMessage(message, null, code)))
    }

    private fun detailCouponSuccess(list: CouponDetailDomain?){
        stateUiLocal.value = stateUiLocal.value.copy(
            couponDetail = ViewStates(Status.SUCCESS, list, null)
        )
    }

    /**
     * Data is cleared on error, so the detail screen does not show a stale coupon next to the
     * error.
     */
    private fun detailCouponError(code: Int?, errors: Errors, message: String?){
        stateUiLocal.value = stateUiLocal.value.copy(
            couponDetail = ViewStates(Status.ERROR, null, ErrorMessage(errors.message, errors.title, code)
            )
        )
    }
}
