/*
 * Holds the receipt-history screen state as a Compose MutableState and fills it by calling the
 * receipt-history use case from viewModelScope. The launched block marks the state as loading and
 * then calls the use case. A response moves the state to success, and a failure moves it to error
 * carrying the failure code.
 */
package br.com.garrora.customer.features.parking.history.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.parking.usecase.GetReceiptHistoryUseCase
import br.com.garrora.customer.model.parking.ParkingReceiptHistoryResponse

class ParkingReceiptHistoryViewModel(
    private val getReceiptHistoryUseCase: GetReceiptHistoryUseCase
) : ViewModel() {

    /**
     * Stays in the initial state until loadReceiptHistory is called, and Compose readers recompose
     * on each change.
     */
    val historyReceiptResponse: MutableState<ViewState<ParkingReceiptHistoryResponse>> = mutableStateOf(ViewState.initial())

    fun loadReceiptHistory() {
        // The third callback keeps only the error code and discards its other two arguments.
        viewModelScope.launchResource(
            {
                historyReceiptResponse.value = ViewState.loading()
                getReceiptHistoryUseCase.getReceiptHistory()
            },
            { response: ParkingReceiptHistoryResponse ->
                historyReceiptResponse.value = ViewState.success(response)
            },
            { code, _, _ -> historyReceiptResponse.value = ViewState.error(code) }
        )
    }
}
