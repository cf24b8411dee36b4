/*
 * Loads one carousel's online benefits and exposes the outcome as Compose state through
 * currentState, starting from CarouselState.initial(). Each loadOnlineBenefits call launches its
 * own coroutine that queries the use case and replaces the state with success or error. Loads are
 * not cancelled or queued, so the last one to finish sets the state.
 */
package com.garrora.designsystem.components.benefits.benefitcarouselonline

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.utils.Result

import kotlinx.coroutines.launch

class BenefitCarouselOnlineViewModel(private val useCase: BenefitsUseCase) : ViewModel() {

    /**
     * Only this class writes the state; currentState exposes it read-only so Compose recomposes
     * when it changes.
     */
    private val _currentState =
        mutableStateOf<CarouselState>(CarouselState.initial())

    val currentState: State<CarouselState> = _currentState

    fun loadOnlineBenefits(
        onlineChannels: String?,
        carousel: String
    ) {
        viewModelScope.launch {
            try {
                when (val result =
                    useCase.getBenefitsByParameterEntity(
                        onlineChannels = onlineChannels,
                        carousel = carousel
                    )) {
                    is Result.Success -> {
                        // Each online benefit becomes a normal card with seeMore false. If the
                        // body is not a BenefitsHomeResponse or its list is null, benefitList is
                        // null, the !! below throws, and the catch reports error(0).
                        val benefitList = (result.data.body() as? BenefitsHomeResponse)?.onlineBenefitList?.map {
                            BenefitEntity(
                                benefit = it,
                                seeMore = false
                            )
                        }?.toMutableList()
                        // More than four benefits: append the trailing "terms" card
                        if (benefitList!!.size > 4) {
                            // For example, five benefits give six entries, the last with a null
                            // benefit and seeMore true. Exactly four give no extra card.
                            benefitList.add(
                                BenefitEntity(
                                    benefit = null,
                                    seeMore = true
                                )
                            )
                        }
                        _currentState.value = CarouselState.success(
                            benefitList
                        )
                    }

                    is Result.Fail -> {
                        _currentState.value = CarouselState.error(0)
                    }

                    is Result.Error -> {
                        // Error reports the raw response's status code, while Fail and thrown
                        // exceptions both report 0.
                        _currentState.value = CarouselState.error(result.data.raw().code)
                    }
                }
            } catch (ex: Exception) {
                _currentState.value = CarouselState.error(0)
            }
        }
    }

}
