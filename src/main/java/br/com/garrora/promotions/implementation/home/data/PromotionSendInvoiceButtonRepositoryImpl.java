/*
 * Implements the member-free send-invoice-button repository interface by keeping the
 * PromotionHomeApi passed in. The class does nothing else, so nothing here reads that field.
 */
package br.com.garrora.promotions.implementation.home.data;

import br.com.garrora.promotions.implementation.home.api.PromotionHomeApi;

public final class PromotionSendInvoiceButtonRepositoryImpl implements PromotionSendInvoiceButtonRepository {
    public final PromotionHomeApi api;

    public PromotionSendInvoiceButtonRepositoryImpl(PromotionHomeApi api) {
        this.api = api;
    }
}
