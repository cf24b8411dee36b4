/*
 * Declares the purchase receipt history use case type, with no methods.
 */
package br.com.garrora.customer.features.benefits.receipt.history.domain;

public interface GetPurchaseReceiptHistoryUseCase {
}
