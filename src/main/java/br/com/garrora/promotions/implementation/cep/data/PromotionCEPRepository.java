/*
 * Declares no methods; PromotionCEPRepositoryImpl is its implementation.
 */
package br.com.garrora.promotions.implementation.cep.data;

public interface PromotionCEPRepository {
}
