/*
 * Fetches benefits for a named carousel through the use case on the view-model scope and publishes
 * the outcome as Compose state. The UI reads currentState, which starts as ViewState.initial and
 * is replaced when a request ends, holding either the mapped entities or an error code.
 */
package com.garrora.designsystem.components.benefits.futurebenefits

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.Result
import kotlinx.coroutines.launch
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse

class FutureBenefitsViewModel(
    private val useCase: BenefitsUseCase,
    private val notificationUtil: NotificationUtil,
) : ViewModel() {

    private val _currentState = mutableStateOf(ViewState.initial<List<BenefitEntity>?>())
    val currentState = _currentState

    /**
     * Each call launches a separate coroutine, so overlapping calls can finish in any order, and
     * the last to finish sets the state.
     */
    fun loadFutureBenefits(carousel: String) {
        viewModelScope.launch {
            // On Success, the body's future benefit list is mapped to BenefitEntity values, giving
            // null if the body is not a BenefitsHomeResponse. Error stores the response code, Fail
            // stores 0, and any other result leaves the state as it was.
            when (
                val result =
                    useCase.getBenefitsByParameterEntity(carousel = carousel)
            ) {
                is Result.Success -> _currentState.value = ViewState.success(
                    (result.data.body() as? BenefitsHomeResponse)?.futureBenefitList?.map { BenefitEntity(it) }
                )

                is Result.Error -> _currentState.value = ViewState.error(result.data.code())

                is Result.Fail -> _currentState.value = ViewState.error(0)

                else -> {}
            }
        }
    }
}
