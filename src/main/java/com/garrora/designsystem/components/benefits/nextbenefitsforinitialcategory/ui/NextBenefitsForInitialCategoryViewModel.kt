/*
 * Loads the next-level benefits into Compose state. loadNextBenefits first sets the state to
 * loading. It then asks the use case, inside viewModelScope, for the NEXT carousel across a fixed
 * list of channels. The outcome becomes a success holding the mapped list, an error carrying the
 * response status, or an error with code zero.
 */
package com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.Result
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import kotlinx.coroutines.launch

class NextBenefitsForInitialCategoryViewModel(
    val useCase: BenefitsUseCase,
    val isNewBenefitCardEnabled: IsNewBenefitCardVariationEnabledUseCase,
) : ViewModel() {

    /**
     * The state starts as initial. The public property holds this same MutableState object, so
     * callers can also write to it.
     */
    private val _currentState: MutableState<ViewState<List<BenefitEntity>?>> = mutableStateOf(ViewState.initial())
    val currentState: MutableState<ViewState<List<BenefitEntity>?>> = _currentState

    fun loadNextBenefits() {
        // This is set synchronously before the coroutine launches, so observers see loading before
        // any result arrives.
        _currentState.value = ViewState.loading()
        viewModelScope.launch {
            when (
                val result = useCase.getBenefitsByParameterEntity(
                    nextChannels = "MARKETPLACE,MALL,PARKING,RAFFLE,PERSONALSHOPPER,EXTERNALCODE,FIXEDCODE",
                    carousel = "NEXT"
                )
            ) {
                is Result.Success -> {
                    // A body that is not a BenefitsHomeResponse, or a null list, still gives
                    // success, but with null instead of an error.
                    var benefits = (result.data.body() as? BenefitsHomeResponse)?.nextLevelBenefitList?.map { benefit ->
                        BenefitEntity(benefit)
                    }

                    _currentState.value = ViewState.success(benefits)
                }

                is Result.Error -> {
                    // Error passes on the HTTP status code of the raw response.
                    _currentState.value = ViewState.error(result.data.raw().code)
                }

                is Result.Fail -> {
                    // Fail always maps to an error with code 0.
                    _currentState.value = ViewState.error(0)
                }
            }
        }
    }
}
