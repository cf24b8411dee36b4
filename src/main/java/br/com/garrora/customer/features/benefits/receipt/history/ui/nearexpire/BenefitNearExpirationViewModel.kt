/*
 * Loads the first page of approved purchase receipts that expire this month and exposes the
 * outcome as Compose state. getBenefitReceiptHistory first sets the state to loading. It then runs
 * the use case inside viewModelScope through launchResource, and writes either success with the
 * returned data or error with the failure code. Screens read currentState.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire

import android.app.Application

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCaseImpl
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth
import br.com.garrora.customer.model.benefit.BenefitHistoryFilterEnum
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation

class BenefitNearExpirationViewModel(
    val getPurchaseReceiptHistoryUseCaseImpl: GetPurchaseReceiptHistoryUseCaseImpl,
    val benefitNavigation: BenefitNavigation,
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts as initial, so nothing is shown as loading until getBenefitReceiptHistory is first
     * called.
     */
    val _currentState = mutableStateOf<ViewState<List<BenefitReceiptMonth>>>(ViewState.initial())
    val currentState: State<ViewState<List<BenefitReceiptMonth>>> = _currentState

    /**
     * This is a val that nothing changes, so every call asks for page 1.
     */
    val currentPageToRequest = 1

    fun getBenefitReceiptHistory() {
        // Set synchronously before the launch, so the UI shows progress while the request runs.
        _currentState.value = ViewState.loading()
        // result?.data may be null, giving Success
        // with no list.
        viewModelScope.launchResource(
            {
                // The status filter is passed as the enum constant's name string, and
                // onlyExpiringThisMonth narrows the result to the current month.
                getPurchaseReceiptHistoryUseCaseImpl.getPurchaseReceiptHistory(
                    receiptStatus = BenefitHistoryFilterEnum.APPROVED.name,
                    page = currentPageToRequest,
                    onlyExpiringThisMonth = true
                )
            },
            onSuccess = { result ->
                _currentState.value = ViewState.success(result?.data)
            },
            onError = { code, _, _ -> _currentState.value = ViewState.error(code) }
        )
    }
}
