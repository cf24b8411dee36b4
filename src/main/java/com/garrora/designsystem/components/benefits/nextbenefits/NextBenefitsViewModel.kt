/*
 * Fetches next-level benefits through BenefitsUseCase and exposes the outcome as Compose state
 * holding a ViewState. loadNextBenefits runs the request in viewModelScope and replaces the state
 * with success, or with error and a numeric code.
 */
package com.garrora.designsystem.components.benefits.nextbenefits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.Result

import kotlinx.coroutines.launch

class NextBenefitsViewModel(
    private val useCase: BenefitsUseCase
): ViewModel() {

    private val _currentState = mutableStateOf<ViewState<List<BenefitEntity>?>>(ViewState.initial())
    /**
     * This is the same MutableState instance as _currentState, so readers observe every update.
     */
    val currentState = _currentState

    /**
     * Each call starts its own coroutine, so if calls overlap, whichever finishes last sets the
     * state.
     */
    fun loadNextBenefits(nextChannels: String, carousel: String) {
        viewModelScope.launch {
            when(val result = useCase.getBenefitsByParameterEntity(nextChannels = nextChannels, carousel = carousel)) {
                is Result.Success -> {
                    val body  = result.data.body()
                    // A body that is not a BenefitsHomeResponse, or that has a null list, yields
                    // success(null).
                    val nextChannels = (body as? BenefitsHomeResponse)?.nextLevelBenefitList?.map { BenefitEntity(benefit =  it) }

                    _currentState.value = ViewState.success(nextChannels)
                }
                is Result.Error -> {
                    _currentState.value = ViewState.error(result.data.code())
                }
                is Result.Fail -> _currentState.value = ViewState.error(0)
            }
        }
    }

}
