/*
 * Contract for the coupon-list use case; it declares no methods.
 */
package br.com.garrora.promotions.implementation.coupons.domain;

public interface GetCouponsListUseCase {
}
