/*
 * First-name use case implementation that keeps a user local storage handle from its constructor.
 * It declares no methods.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase;

import br.com.garrora.customer.localstorage.UserLocalStorage;

public final class GetFirstNameUseCaseImpl implements GetFirstNameUseCase {
    public final UserLocalStorage userLocalStorage;

    public GetFirstNameUseCaseImpl(UserLocalStorage userLocalStorage) {
        this.userLocalStorage = userLocalStorage;
    }
}
