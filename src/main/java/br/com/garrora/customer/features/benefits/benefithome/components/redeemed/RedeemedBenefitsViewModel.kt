/*
 * Loads the redeemed benefits from the repository and exposes them as Compose state holding a
 * ViewState of RedeemedBenefitsUIState. Each call sets the state to loading, then to success with
 * the mapped UI state or to error with a status code.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RedeemedBenefitsViewModel(
    private val repository: BenefitRepository,
    isNewBenefitCardVariationEnabledUseCase: IsNewBenefitCardVariationEnabledUseCase,
    private val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : ViewModel() {
    private val _state = mutableStateOf(ViewState.initial<RedeemedBenefitsUIState>())
    val state = _state

    fun loadRedeemedBenefits() {
        viewModelScope.launch {
            // The whole try/catch is an expression whose value, success or error, becomes the
            // final state. Loading is visible only while the repository call suspends.
            _state.value = try {
                _state.value = ViewState.loading()
                val result = repository.loadRedeemedBenefits()
                // A failed Result becomes an error state. For example, an HttpException with code
                // 404 yields error(404).
                result.exceptionOrNull()?.let { throwable ->
                    // Non-HTTP failures are reported with -1
                    val statusCode = (throwable as? HttpException)?.code() ?: -1
                    ViewState.error(statusCode)
                } ?: run {
                    // This runs when the Result holds no exception, so getOrThrow returns the
                    // value instead of throwing.
                    ViewState.success(result.getOrThrow().toUIState())
                }
            } catch (err: Exception) {
                // Exceptions from the repository call or from toUIState end up here and are
                // reported as error(-1).
                ViewState.error(-1)
            }
        }
    }
}
