/*
 * Requests a coupon for the benefit and publishes the outcome. A success puts the body, possibly
 * null, into offlineCouponLiveData as a Resource.Success. An error never reaches that holder.
 * Instead it sets benefitDetailState to an error carrying the raw status code, and a 409 is first
 * passed to receiptApiErrorUtils.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.Resource
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.MakeCouponResponse
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.safeApiCall
import br.com.garrora.customer.utils.Result
import retrofit2.Response

suspend fun BenefitsDetailsViewModel.useOfflineCoupon(benefit: Benefit) {
    when (val response = safeApiCall { BenefitRepository.CouponRequest(benefitRepository, benefit.id)() }) {
        is Result.Success -> {
            _offlineCouponLiveData.value =
                Resource.Success(data = response.data.body() as MakeCouponResponse?)
        }
        is Result.Error -> {
            val error = response.data as Response<*>
            when {
                error.code() == 409 -> {

                    // Its return value is discarded. Only the error code written next reaches the
                    // screen.
                    receiptApiErrorUtils.parseReceiptDetailForbiddenResponse(
                        error
                    )

                    _benefitDetailState.value = ViewState.error(error.raw().code)


                }
                else -> _benefitDetailState.value = ViewState.error(error.raw().code)
            }
        }
        else -> {}
    }
}
