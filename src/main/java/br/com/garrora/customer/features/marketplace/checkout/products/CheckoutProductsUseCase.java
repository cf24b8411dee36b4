/*
 * Keeps an Android Context for CheckoutProductsViewModel, which holds this use case as its only
 * dependency.
 */
package br.com.garrora.customer.features.marketplace.checkout.products;

import android.content.Context;

public final class CheckoutProductsUseCase {
    public final Context context;

    public CheckoutProductsUseCase(Context context) {
        this.context = context;
    }
}
