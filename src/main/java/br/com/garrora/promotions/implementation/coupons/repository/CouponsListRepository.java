/*
 * Declares an interface with no members, implemented by CouponsListRepositoryImpl.
 */
package br.com.garrora.promotions.implementation.coupons.repository;

public interface CouponsListRepository {
}
