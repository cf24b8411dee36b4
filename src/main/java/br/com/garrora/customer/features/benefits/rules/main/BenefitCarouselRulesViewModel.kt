/*
 * Holds the rules screen's load state as Compose state. loadRules moves it to loading, fetches the
 * rules in viewModelScope and ends in success or error. currentLevel is fixed once from the use
 * case when the view model is built.
 */
package br.com.garrora.customer.features.benefits.rules.main

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.features.benefits.rules.BenefitRulesRepository
import br.com.garrora.customer.model.benefit.BenefitLevelId
import br.com.garrora.customer.model.benefit.rules.BenefitRules
import br.com.garrora.customer.repository.BenefitsUseCase

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Loads the benefit rules (the categories' carousel and the regulation link) for the carousel
 * rules screen; the user's level marks the category they are in.
 */
class BenefitCarouselRulesViewModel(
    private val benefitRulesRepository: BenefitRulesRepository,
    benefitsUseCase: BenefitsUseCase,
) : ViewModel() {

    /**
     * Computed once at construction, so a later level change is not seen by this instance.
     */
    val currentLevel: BenefitLevelId = BenefitLevelId.from(benefitsUseCase.currentLevel())

    private val _currentState = mutableStateOf(ViewState.initial<BenefitRules>())
    val currentState: State<ViewState<BenefitRules>> = _currentState

    fun loadRules() {
        // Set before the coroutine starts, so readers see loading at once.
        _currentState.value = ViewState.loading()
        viewModelScope.launch {
            _currentState.value = try {
                ViewState.success(benefitRulesRepository.api.getBenefitRules())
            } catch (e: Exception) {
                // Only HTTP failures keep their status code; any other exception, such as a
                // network error, becomes error 0.
                ViewState.error((e as? HttpException)?.code() ?: 0)
            }
        }
    }
}
