/*
 * A use case that holds a CouponValidationRepository passed in at construction and has no
 * operations of its own.
 */
package br.com.garrora.customer.features.benefits.coupon.domain;

public final class CouponValidationUseCase {

    public final CouponValidationRepository couponValidationRepository;

    public CouponValidationUseCase(
            CouponValidationRepository couponValidationRepository
    ) {
        this.couponValidationRepository = couponValidationRepository;
    }
}
