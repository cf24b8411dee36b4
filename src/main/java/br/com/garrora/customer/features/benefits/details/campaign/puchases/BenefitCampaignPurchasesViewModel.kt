/*
 * Loads the receipts of one campaign benefit and exposes them to Compose as a ViewState that moves
 * from initial to loading, then to success or error. loadPurchases is the only entry point. It
 * runs on viewModelScope, calls the repository and maps its Result into
 * CampaignBenefitPurchasesState, copying each day's invoices into new ArrayLists of
 * CampaignInvoice.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.repository.CampaignRepository
import br.com.garrora.navigation.BenefitNavigation
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BenefitCampaignPurchasesViewModel(
    private val benefitNavigation: BenefitNavigation,
    private val campaignRepository: CampaignRepository
) : ViewModel() {
    /**
     * Held in a Compose mutableStateOf, so composables reading state.value recompose on each
     * assignment. It stays at ViewState.initial() until loadPurchases runs.
     */
    val state = mutableStateOf<ViewState<CampaignBenefitPurchasesState>>(ViewState.initial())

    fun loadPurchases(benefitId: String) {
        viewModelScope.launch {
            // Set before the repository call so the screen shows loading while the request is in
            // flight.
            state.value = ViewState.loading()
            // A null receipts object still counts as success: totalAmount becomes null and orEmpty
            // turns the day list into an empty list. Any failure is turned into an error code.
            campaignRepository.getCampaignReceipts(benefitId).fold(
                onSuccess = { receipts ->
                    state.value = ViewState.success(
                        CampaignBenefitPurchasesState(
                            receipts?.totalAmount,
                            ArrayList(receipts?.invoicesForDay.orEmpty().map { invoices ->
                                CampaignInvoicesForDay(
                                    invoices.day,
                                    ArrayList(invoices.invoices.map { invoice ->
                                        CampaignInvoice(
                                            invoice.weight,
                                            invoice.storeName,
                                            invoice.value,
                                            invoice.weightValue
                                        )
                                    })
                                )
                            })
                        )
                    )
                },
                onFailure = { error ->
                    // Non-HTTP failures are reported with code 0
                    val code = (error as? HttpException)?.code() ?: 0
                    state.value = ViewState.error(code)
                }
            )
        }
    }
}
