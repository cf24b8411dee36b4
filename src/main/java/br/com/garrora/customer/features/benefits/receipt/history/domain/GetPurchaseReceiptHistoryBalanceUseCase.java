/*
 * Balance use case type that declares no methods of its own.
 */
package br.com.garrora.customer.features.benefits.receipt.history.domain;

public interface GetPurchaseReceiptHistoryBalanceUseCase {
}
