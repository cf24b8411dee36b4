/*
 * Fetches the offline carousel benefits through the view model's use case and publishes the
 * loading, success or error result into that view model's state.
 */
package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.utils.Result
import kotlinx.coroutines.launch
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.model.benefit.BenefitsHomeResponse
import retrofit2.Response

internal fun loadBenefitCarousel(viewModel: BenefitCarouselOfflineViewModel) {
    // This is set before launching so the UI shows loading even before the coroutine runs.
    viewModel._currentState.value = ViewState.loading()

    viewModel.viewModelScope.launch {
        try {
            val result = viewModel.useCase.getBenefitsByParameterEntity(
                offlineChannels = "MALL,RAFFLE,EXTERNALCODE",
                carousel = "OFFLINE"
            )

            if (result is Result.Success) {
                val mBenefitList = (result.data.body() as? BenefitsHomeResponse)?.offlineBenefitList?.map { BenefitEntity(benefit = it) }?.toMutableList()
                // A missing list throws here and ends in the error state set by the catch below
                if (mBenefitList?.size!! > 4) mBenefitList?.add(BenefitEntity(seeMore = true))

                viewModel._currentState.value = ViewState.success(mBenefitList)

            } else if (result is Result.Error) {
                // The HTTP status code of the raw response becomes the error code.
                viewModel._currentState.value = ViewState.error((result.data as Response<*>).raw().code)
            } else if (result is Result.Fail){
                // Both Fail and a thrown exception report code 0.
                viewModel._currentState.value = ViewState.error(0)
            }
        } catch (e: Exception) {
            viewModel._currentState.value = ViewState.error(0)
        }
    }
}
