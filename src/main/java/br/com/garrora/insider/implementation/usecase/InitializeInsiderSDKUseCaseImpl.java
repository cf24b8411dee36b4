package br.com.garrora.insider.implementation.usecase;

import br.com.garrora.customer.localstorage.UserLocalStorage;
import br.com.garrora.insider.shared.usecase.InitializeInsiderSDKUseCase;

import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderIdentifiers;

/**
 * Restores the logged-in user's identity in Insider when the app starts; a signed-out user stays
 * anonymous.
 */
public final class InitializeInsiderSDKUseCaseImpl implements InitializeInsiderSDKUseCase {

    @Override
    public final void invoke(String partnerName) {
        String email = UserLocalStorage.getEmailUser();
        if (UserLocalStorage.isUserLogged() && email != null) {
            Insider.Instance.getCurrentUser().login(new InsiderIdentifiers().addEmail(email));
        }
    }
}
