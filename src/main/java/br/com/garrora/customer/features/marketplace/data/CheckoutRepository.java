/*
 * Groups the checkout API client with benefit and cart local storage, so callers get all three
 * through one object built by its constructor. The constructor stores the references as given,
 * with no null checks.
 */
package br.com.garrora.customer.features.marketplace.data;

import br.com.garrora.customer.api.CheckoutApi;
import br.com.garrora.customer.data.source.BenefitLocalStorage;
import br.com.garrora.customer.data.source.CartLocalStorage;

public final class CheckoutRepository {
    public final CheckoutApi api;
    public final BenefitLocalStorage benefitLocalStorage;
    public final CartLocalStorage cartLocalStorage;

    public CheckoutRepository(CheckoutApi api,
            BenefitLocalStorage benefitLocalStorage,
            CartLocalStorage cartLocalStorage) {

        this.api = api;
        this.benefitLocalStorage = benefitLocalStorage;
        this.cartLocalStorage = cartLocalStorage;
    }
}
