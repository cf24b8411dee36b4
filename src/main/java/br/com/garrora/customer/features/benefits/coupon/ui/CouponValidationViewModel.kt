/*
 * Holds the coupon validation UI state and a dialog flag, and runs validation through the use
 * case's repository. setupContent resets both when the coupon changes. confirm sets the state to
 * loading, then to success on a result, or reopens the dialog on error. The remaining methods only
 * close the dialog or clear the loading icon.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.base.BaseViewModel
import br.com.garrora.customer.features.benefits.coupon.domain.CouponId
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationUseCase
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class CouponValidationViewModel(
    private val couponValidationUseCase: CouponValidationUseCase,
) : BaseViewModel<CouponValidationUiState>(
    CouponValidationUiState(ViewStates(Status.INITIAL, null, null), false)
) {

    private val _openDialog = mutableStateOf(false)
    /**
     * Exposes the same MutableState object as the private field, so outside readers can also write
     * to it.
     */
    val openDialog = _openDialog

    /**
     * On error only the dialog flag changes, so the state set at the start of block stays in
     * place: LOADING with its second flag true.
     */
    fun confirm(couponId: String,couponCode: String) {
        viewModelScope.launchResource(
            block = {
                stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.LOADING, null, null), true)
                _openDialog.value = false
                couponValidationUseCase.couponValidationRepository.validationCoupon(couponId, couponCode)
            },
            onSuccess = { coupon: CouponId ->
                stateUiLocal.value = stateUiLocal.value.copy(ViewStates(Status.SUCCESS, coupon, null), false)
                _openDialog.value = false
            },
            onError = { _, _, _ ->
                _openDialog.value = true
            },
        )
    }

    fun onStateDialogValueChange() {
        _openDialog.value = false
    }

    /**
     * Starts as null, so the first call to setupContent always resets the state.
     */
    private var currentCouponId: String? = null

    /**
     * Prepares the validation for a coupon: another coupon than the last one starts from the
     * initial state.
     */
    fun setupContent(couponId: String) {
        // A repeat call with the same id, for example after confirm has succeeded, keeps the
        // current state and dialog flag.
        if (currentCouponId != couponId) {
            currentCouponId = couponId
            stateUiLocal.value = CouponValidationUiState(ViewStates(Status.INITIAL, null, null), false)
            _openDialog.value = false
        }
    }

    /**
     * Called when the validation sheet closes: its error dialog and loading icon go away.
     */
    fun cancelTimer() {
        _openDialog.value = false
        stateUiLocal.value = stateUiLocal.value.copy(trailingIconLoading = false)
    }
}
