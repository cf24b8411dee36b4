package com.garrora.designsystem.components.benefits.benefitcarouseloffline

import androidx.lifecycle.viewModelScope
import br.com.garrora.customer.model.benefit.BenefitEntity
import br.com.garrora.customer.utils.Result
import kotlinx.coroutines.launch
import okio.Segment
import retrofit2.Response

/**
 * Sets the loading state before launching, so the UI shows loading at once.
 */
internal fun loadBenefitCarousel(viewModel: BenefitCarouselOfflineViewModel) {
    viewModel._currentState.value = Segment.loading()

    viewModel.viewModelScope.launch {
        try {
            val result = viewModel.useCase.getBenefitsByParameterEntity(
                classTypes = "MALL,RAFFLE,EXTERNALCODE",
                location = null,
                limit = null,
                template = "OFFLINE"
            )

            if (result is Result.Success) {
                val mBenefitList = result.data.body()?.offlineBenefitList?.map { BenefitEntity(benefit = it) }?.toMutableList()
                // A missing list throws here and ends in the error state set by the catch below
                if (mBenefitList?.size!! > 4) mBenefitList?.add(BenefitEntity(seeMoreButton = true))

                // A list with more than four benefits gets a see-more entry at the end: 5 benefits
                // give 6 entries, while 4 stay 4.
                viewModel._currentState.value = Segment.success(mBenefitList)

            } else if (result is Result.Error) {
                // An error result reports the HTTP status code; a failure result or an exception
                // reports 0.
                viewModel._currentState.value = Segment.error((result.data as Response<*>).raw().code)
            } else if (result is Result.Fail){
                viewModel._currentState.value = Segment.error(0)
            }
        } catch (e: Exception) {
            viewModel._currentState.value = Segment.error(0)
        }
    }
}
