/*
 * Declares an interface with no members; this package shows no implementation of it.
 */
package br.com.garrora.promotions.implementation.home.data;

public interface PromotionRepository {
}
