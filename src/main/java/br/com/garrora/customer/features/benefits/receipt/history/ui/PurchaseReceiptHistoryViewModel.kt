/*
 * Keeps a paged, per-status list of purchase-receipt months and a separate balance summary as
 * Compose state for a history screen. The screen calls loadPurchaseReceiptHistory with the
 * selected status to get the next page. That method's callbacks add new months to the pages
 * already loaded, and they drop any answer that a newer status or page has overtaken. The mutable
 * paging fields live only on this ViewModel and are read again inside those callbacks.
 * loadPurchaseReceiptHistoryBalance runs on its own, with no paging.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryBalanceUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.history.ui.list.HistoryTabItem
import br.com.garrora.customer.model.benefit.BenefitReceiptMonth
import br.com.garrora.customer.model.benefit.BenefitsBalanceHistory
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseReceiptHistoryViewModel(
    private val getPurchaseReceiptHistoryUseCaseImpl: GetPurchaseReceiptHistoryUseCaseImpl,
    private val getPurchaseReceiptHistoryBalanceUseCaseImpl: GetPurchaseReceiptHistoryBalanceUseCaseImpl,
    val benefitNavigation: BenefitNavigation,
    val newBenefitNavigation: NewBenefitNavigation,
    private val remoteConfig: RemoteConfigUseCase,
) : ViewModel() {

    /**
     * Holds every month loaded so far for the current status, not only the latest page.
     */
    private val _currentState = mutableStateOf<ViewState<List<BenefitReceiptMonth>>>(ViewState.initial())
    val currentState: State<ViewState<List<BenefitReceiptMonth>>>
        get() = _currentState

    /**
     * Only ever set to false here, when the current request gets an answer.
     */
    private val _swipeRefreshState = mutableStateOf(false)
    val swipeRefreshState: State<Boolean>
        get() = _swipeRefreshState

    private val _balanceCurrentState = mutableStateOf<ViewState<BenefitsBalanceHistory>>(ViewState.initial())
    val balanceCurrentState: State<ViewState<BenefitsBalanceHistory>>
        get() = _balanceCurrentState

    /**
     * Fixed order of the status tabs shown on the screen.
     */
    val tabs: List<HistoryTabItem> = listOf(
        HistoryTabItem.All.INSTANCE,
        HistoryTabItem.Analysis.INSTANCE,
        HistoryTabItem.Approved.INSTANCE,
        HistoryTabItem.Refused.INSTANCE,
        HistoryTabItem.Expired.INSTANCE,
    )

    /**
     * The value the caller passed on its last accepted request; it is cleared when the status
     * changes.
     */
    var lastIndex: Int? = null
        private set
    /**
     * Page number to request next. It only goes up after a successful page that reports more
     * pages.
     */
    private var nextPage = 1
    private var hasNextPage = true
    /**
     * Status of the last request, compared with the incoming status to detect a tab change.
     */
    private var lastTab = ""

    fun loadPurchaseReceiptHistory(lastIndex: Int?, status: String) {
        // A different tab restarts paging from the first page
        if (lastTab.equals(status, ignoreCase = false).not()) {
            nextPage = 1
            hasNextPage = true
            this.lastIndex = null
        }
        // This check runs after the reset, so switching status always fetches, even when the
        // previous status had run out of pages.
        if (hasNextPage.not()) return
        lastTab = status
        this.lastIndex = lastIndex
        // Copy the loaded pages before the state switches to loading, so the new page is appended
        // to them; a status's first page replaces the list.
        val list = (_currentState.value.data.takeIf { nextPage > 1 } ?: mutableListOf()).toMutableList()
        _currentState.value = ViewState.loading()
        // Captured so the callbacks can compare it with nextPage. After page 2 succeeds, nextPage
        // becomes 3, and a late answer for page 2 no longer matches.
        val page = nextPage

        viewModelScope.launchResource(
            {
                getPurchaseReceiptHistoryUseCaseImpl.getPurchaseReceiptHistory(status, page = page, onlyExpiringThisMonth = false)
            },
            onError = { code, _, _ ->
                // An answer for a status no longer selected, or for a page already answered, is dropped.
                if (status != lastTab || page != nextPage) return@launchResource
                _currentState.value = ViewState.error(code)
                _swipeRefreshState.value = false
            },
            onSuccess = { purchase ->
                if (status != lastTab || page != nextPage) return@launchResource
                hasNextPage = purchase?.pageInfo?.hasNextPage == true
                _swipeRefreshState.value = false
                withContext(Dispatchers.Default) {
                    // Adds only months not already in the list, by equality, so an overlapping
                    // page adds nothing twice.
                    purchase?.data.orEmpty().forEach { monthItem ->
                        if (list.contains(monthItem).not()) list.add(monthItem)
                    }
                }
                _currentState.value = ViewState.success(list)
                if (hasNextPage) nextPage++
            },
        )
    }

    /**
     * No staleness guard here, so overlapping calls each write their own answer as it arrives.
     */
    fun loadPurchaseReceiptHistoryBalance() {
        _balanceCurrentState.value = ViewState.loading()
        viewModelScope.launchResource(
            {
                // Calls the API through the use case's repository instead of a use-case method.
                getPurchaseReceiptHistoryBalanceUseCaseImpl.purchaseReceiptHistoryRepositoryImpl.benefitApi.getBalanceHistory()
            },
            onError = { code, _, _ -> _balanceCurrentState.value = ViewState.error(code) },
            onSuccess = {
                _balanceCurrentState.value = ViewState.success(it)
            },
        )
    }
}
