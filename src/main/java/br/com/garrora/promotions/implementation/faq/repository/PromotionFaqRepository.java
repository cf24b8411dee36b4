/*
 * Declares an interface with no members, implemented by PromotionFaqRepositoryImpl.
 */
package br.com.garrora.promotions.implementation.faq.repository;

public interface PromotionFaqRepository {
}
