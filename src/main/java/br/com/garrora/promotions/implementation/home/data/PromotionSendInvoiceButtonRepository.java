/*
 * Declares an interface with no members, implemented by PromotionSendInvoiceButtonRepositoryImpl.
 */
package br.com.garrora.promotions.implementation.home.data;

public interface PromotionSendInvoiceButtonRepository {
}
