/*
 * An empty interface used as the coupon validation repository type.
 */
package br.com.garrora.customer.features.benefits.coupon.domain;

public interface CouponValidationRepository {

}
