/*
 * Validates a coupon code for a benefit through the benefit API and wraps the id it sends back as
 * a CouponId.
 */
package br.com.garrora.customer.features.benefits.coupon.data

import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.features.benefits.coupon.domain.CouponId
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationRepository
import br.com.garrora.customer.model.coupon.BurnCodeRequest

class CouponValidationRepositoryImpl(private val benefitApi: BenefitApi) : CouponValidationRepository {

    override suspend fun validationCoupon(benefitId: String, code: String): CouponId {
        // Failures from the API call are not caught here and reach the caller.
        val response = benefitApi.couponCodeValidation(benefitId, BurnCodeRequest(code))
        return CouponId(response.codeResponde.id)
    }
}
