/*
 * Fetches one benefit by id and type and turns the outcome into screen state. A success puts the
 * response body, possibly null, into benefitDetailState. An error is sorted by HTTP status. A 403
 * is first handed to receiptApiErrorUtils. A 307 has its error body converted into a CouponDetail,
 * which is posted as a redirect. Every other status, or a 307 whose body cannot be parsed, ends as
 * an error state holding the raw status code.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.ViewState
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.utils.safeApiCall
import br.com.garrora.customer.utils.Result
import retrofit2.Response

suspend fun BenefitsDetailsViewModel.loadBenefitDetail(benefitId: Int, type: String) {
    // The request is built and invoked inside the lambda, so safeApiCall wraps the network call
    // itself.
    val response = safeApiCall { BenefitRepository.BenefitDetailRequest(benefitRepository, benefitId, type)() }
    when (response) {

        is Result.Success -> {
            val benefit =
                response.data.body() as Benefit?
            _benefitDetailState.value = ViewState.success(benefit)
        }

        is Result.Error -> {
            val error = response.data as Response<*>
            when {
                error.code() == 403 -> {

                    receiptApiErrorUtils.parseReceiptDetailForbiddenResponse(
                        error
                    )

                    _benefitDetailState.value = ViewState.error(error.raw().code)


                }

                error.code() == 307 -> {
                    // a 307 carries the coupon to redirect to in its error body
                    val couponDetail: CouponDetail? = try {
                        // The converter comes from receiptApiErrorUtils' own Retrofit instance and
                        // is requested with no annotations.
                        val converter =
                            receiptApiErrorUtils.retrofit.responseBodyConverter<CouponDetail>(
                                CouponDetail::class.java,
                                arrayOfNulls(0)
                            )
                        error.errorBody()?.let { converter.convert(it) }
                    } catch (e: Exception) {
                        null
                    }

                    if (couponDetail != null) {
                        // postValue delivers on the main thread, unlike the direct value
                        // assignments used for the other outcomes.
                        _benefitRedirectLiveData.postValue(couponDetail)
                    } else {
                        _benefitDetailState.value = ViewState.error(error.raw().code)
                    }

                }
                else -> _benefitDetailState.value = ViewState.error(error.raw().code)


            }
        }

        else -> {}

    }
}
