/*
 * A ViewModel that stores the AddressLocalStorage received at construction in a public final field
 * and has no methods that read or change it.
 */
package br.com.garrora.customer.features.marketplace.home.viewmodel;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.data.source.AddressLocalStorage;

public final class EShoppingDeliveryBarViewModel extends ViewModel {

    public final AddressLocalStorage addressLocalStorage;

    public EShoppingDeliveryBarViewModel(AddressLocalStorage addressLocalStorage) {
        this.addressLocalStorage = addressLocalStorage;
    }
}
