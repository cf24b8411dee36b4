package br.com.garrora.customer.feature.coupons.implementation.data;

/**
 * Declares an interface with no methods. It imposes nothing on its implementers.
 */
public interface CouponsRepository {
}
