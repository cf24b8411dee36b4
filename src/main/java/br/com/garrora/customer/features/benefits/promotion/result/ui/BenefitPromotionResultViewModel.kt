/*
 * Loads the promotion result for one benefit and exposes it as Compose state. Each call first sets
 * loading, then runs the API request through launchResource in viewModelScope. The outcome becomes
 * success for a non-null result, or error with either the failure's code or the default code. The
 * request reaches the API through the use case's repository field, not through a method on the use
 * case.
 */
package br.com.garrora.customer.features.benefits.promotion.result.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.features.benefits.promotion.result.domain.GetBenefitPromotionResultUseCaseImpl
import br.com.garrora.customer.features.benefits.promotion.result.domain.OpenBenefitRulesUseCaseImpl
import br.com.garrora.customer.model.benefit.promotion.result.PromotionResult
import br.com.garrora.bifrost.shared.data.launchResource
import br.com.garrora.customer.ViewState

class BenefitPromotionResultViewModel(
    private val getBenefitPromotionResultUseCase: GetBenefitPromotionResultUseCaseImpl,
    private val openBenefitRulesUseCaseImpl: OpenBenefitRulesUseCaseImpl
) : ViewModel() {

    /**
     * Error code reported when the request succeeds but returns no result.
     */
    private val defaultErrorValue = -999

    private val _benefitPromotionState = mutableStateOf(ViewState.initial<PromotionResult>())
    /**
     * Public name for the same state instance held by the private field.
     */
    val benefitDetailState = _benefitPromotionState

    fun getBenefitPromotionResult(benefitId: Int) {
        // Set before launching, so loading shows until a callback replaces it. Each call also
        // drops any earlier result.
        _benefitPromotionState.value = ViewState.loading()
        viewModelScope.launchResource(
            block = {
                getBenefitPromotionResultUseCase.benefitPromotionResultRepository.benefitApi
                    .getBenefitPromotionResult(benefitId)
            },
            onSuccess = { result: PromotionResult? ->
                if (result != null) {
                    // A null result becomes an error; only a non-null result becomes
                    // success.
                    _benefitPromotionState.value = ViewState.success(result)
                } else {
                    _benefitPromotionState.value = ViewState.error(defaultErrorValue)
                }
            },
            onError = { code, _, _ -> _benefitPromotionState.value = ViewState.error(code) }
        )
    }
}
