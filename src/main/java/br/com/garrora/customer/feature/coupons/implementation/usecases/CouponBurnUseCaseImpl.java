/*
 * Implements CouponBurnUseCase by only storing the supplied CouponsRepository in a public final
 * field, without any null check.
 */
package br.com.garrora.customer.feature.coupons.implementation.usecases;

import br.com.garrora.customer.feature.coupons.implementation.data.CouponsRepository;

public final class CouponBurnUseCaseImpl implements CouponBurnUseCase {
    public final CouponsRepository repository;

    public CouponBurnUseCaseImpl(CouponsRepository repository) {
        this.repository = repository;
    }
}
