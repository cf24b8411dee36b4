package br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire

import android.app.Application

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCaseImpl
import br.com.garrora.customer.model.benefit.BenefitHistoryFilterEnum
import br.com.garrora.customer.ui.BaseViewModel
import br.com.garrora.navigation.BenefitNavigation

class BenefitNearExpirationViewModel(
    val getPurchaseReceiptHistoryUseCaseImpl: GetPurchaseReceiptHistoryUseCaseImpl,
    val benefitNavigation: BenefitNavigation,
    application: Application
) : BaseViewModel(application) {

    val _currentState = mutableStateOf<ApiResult<List<ReceiptHistoryItem>>>(ApiResult.Initial)
    val currentState: State<ApiResult<List<ReceiptHistoryItem>>> = _currentState

    /**
     * Never changes, so only the first page of near-expiring approved receipts is ever requested.
     */
    val currentPageToRequest = 1

    fun getBenefitReceiptHistory() {
        // Set before launching so the screen shows loading on every call, including repeated ones.
        _currentState.value = ApiResult.Loading
        // Only the success path writes a result here; result?.data may be null, giving Success
        // with no list.
        viewModelScope.launchResource(
            flow = {
                getPurchaseReceiptHistoryUseCaseImpl.getPurchaseReceiptHistory(
                    filters = BenefitHistoryFilterEnum.APPROVED.name,
                    page = currentPageToRequest,
                    hasNearExpiration = true
                )
            },
            success = { result ->
                _currentState.value = ApiResult.Success(result?.data)
            },
            combineResultFlow = combineResultFlow()
        )
    }
}
