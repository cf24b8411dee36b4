/*
 * Stores the InvoiceHistoryApi given at construction in a public final field and declares no
 * methods.
 */
package br.com.garrora.promotions.implementation.invoicehistory.repository;

import br.com.garrora.promotions.implementation.invoicehistory.api.InvoiceHistoryApi;

public final class InvoiceHistoryRepository {
   public final InvoiceHistoryApi api;

   public InvoiceHistoryRepository(InvoiceHistoryApi api) {
      this.api = api;
   }
}
