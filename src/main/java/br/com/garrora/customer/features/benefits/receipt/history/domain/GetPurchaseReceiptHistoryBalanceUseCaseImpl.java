/*
 * Implements the balance use case by holding the repository passed to its constructor in a public
 * final field; it adds no behaviour of its own.
 */
package br.com.garrora.customer.features.benefits.receipt.history.domain;

import br.com.garrora.customer.features.benefits.receipt.history.data.PurchaseReceiptHistoryRepositoryImpl;

public final class GetPurchaseReceiptHistoryBalanceUseCaseImpl implements GetPurchaseReceiptHistoryBalanceUseCase {
    public final PurchaseReceiptHistoryRepositoryImpl purchaseReceiptHistoryRepositoryImpl;

    public GetPurchaseReceiptHistoryBalanceUseCaseImpl(PurchaseReceiptHistoryRepositoryImpl purchaseReceiptHistoryRepository) {
        this.purchaseReceiptHistoryRepositoryImpl = purchaseReceiptHistoryRepository;
    }
}
