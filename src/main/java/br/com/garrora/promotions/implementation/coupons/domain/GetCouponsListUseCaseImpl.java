/*
 * Implements the coupon-list contract and keeps the CouponsListRepository given to its constructor
 * in a public final field.
 */
package br.com.garrora.promotions.implementation.coupons.domain;

import br.com.garrora.promotions.implementation.coupons.repository.CouponsListRepository;

public final class GetCouponsListUseCaseImpl implements GetCouponsListUseCase {

    public final CouponsListRepository couponsListRepository;

    public GetCouponsListUseCaseImpl(CouponsListRepository couponsListRepository) {
        this.couponsListRepository = couponsListRepository;
    }
}
