package br.com.garrora.customer.features.benefits.coupon.domain

/**
 * Checks a coupon's burn code with the backend; CouponValidationUseCase holds it for the view model.
 */
interface CouponValidationRepository {
    suspend fun validationCoupon(benefitId: String, code: String): CouponId
}
