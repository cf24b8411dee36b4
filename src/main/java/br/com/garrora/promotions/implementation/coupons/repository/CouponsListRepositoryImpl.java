/*
 * Implements the member-free repository interface by keeping the CouponsListApi it is given; no
 * other behaviour is defined here.
 */
package br.com.garrora.promotions.implementation.coupons.repository;

import br.com.garrora.promotions.implementation.coupons.api.CouponsListApi;

public final class CouponsListRepositoryImpl implements CouponsListRepository {
    /**
     * Public and final, so it is fixed at construction and readable from outside the class.
     */
    public final CouponsListApi api;

    public CouponsListRepositoryImpl(CouponsListApi api) {
        this.api = api;
    }
}
