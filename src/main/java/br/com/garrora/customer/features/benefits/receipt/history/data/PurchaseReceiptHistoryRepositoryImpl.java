/*
 * Keeps the BenefitApi given at construction in a public final field for other code to read.
 */
package br.com.garrora.customer.features.benefits.receipt.history.data;

import br.com.garrora.customer.api.BenefitApi;

public final class PurchaseReceiptHistoryRepositoryImpl {
    public final BenefitApi benefitApi;

    public PurchaseReceiptHistoryRepositoryImpl(BenefitApi benefitApi) {
        this.benefitApi = benefitApi;
    }
}
