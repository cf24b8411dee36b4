/*
 * Loads a promotion's invoice history through the repository's api and publishes it as Compose
 * state, together with a private view state and a swipe-refresh flag. getInvoiceHistory runs the
 * request with launchResource on viewModelScope: the block marks loading and refresh, and the
 * callbacks clear refresh and then either publish the result or reset the view state. The
 * navigation and remote config dependencies are public, so screens can reach them through this
 * view model.
 */
package br.com.garrora.promotions.implementation.invoicehistory.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.implementation.core.data.model.InvoiceHistory
import br.com.garrora.promotions.implementation.core.data.model.InvoiceList
import br.com.garrora.promotions.implementation.invoicehistory.repository.InvoiceHistoryRepository
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.ViewState

class InvoiceHistoryViewModel(
    private val invoiceHistoryRepository: InvoiceHistoryRepository,
    val promotionNavigation: PromotionNavigation,
    val benefitNavigation: BenefitNavigation,
    val remoteConfig: RemoteConfigUseCase
) : ViewModel() {

    /**
     * Starts as an empty list with an empty string, so the UI can read it before the first load
     * finishes.
     */
    private val _invoiceHistory = mutableStateOf(InvoiceHistory(mutableListOf<InvoiceList>(),""))
    /**
     * This is the same state object as the private field, not a read-only view of it.
     */
    val invoiceHistory = _invoiceHistory

    var searchTextState by mutableStateOf(false)

    /**
     * Moves from initial to loading, then to success or back to initial; only getInvoiceHistory
     * writes it.
     */
    private val _invoiceViewState = mutableStateOf(ViewState.initial<InvoiceHistory>())
    private val _swipeRefreshState = mutableStateOf(false)
    val swipeRefreshState = _swipeRefreshState

    /**
     * Loading and the refresh flag are set inside call, so every reload shows the indicator again.
     * A null result or an error clears the refresh flag and resets the view state.
     */
    fun getInvoiceHistory(promotionId: Int) {
        viewModelScope.launchResource(
            block = {
                _invoiceViewState.value = ViewState.loading()
                _swipeRefreshState.value = true
                invoiceHistoryRepository.api.getInvoiceHistory(promotionId)
            },
            onSuccess = { invoiceHistory ->
                _swipeRefreshState.value = false
                if (invoiceHistory == null) _invoiceViewState.value = ViewState.initial()
                invoiceHistory?.let {
                    _invoiceViewState.value = ViewState.success(it)
                    // Replaced only on a non-null success, so a null or failed reload keeps the
                    // previously shown history.
                    _invoiceHistory.value = invoiceHistory
                }
            },
            onError = { _, _, _ ->
                _swipeRefreshState.value = false
                _invoiceViewState.value = ViewState.initial()
            }
        )
    }

}
