/*
 * Empty interface with no methods, implemented by CouponBurnUseCaseImpl.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases;

public interface CouponBurnUseCase {
}
