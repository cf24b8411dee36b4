package br.com.garrora.insider.implementation.usecase;

import br.com.garrora.insider.shared.usecase.LogoutUseCase;

import com.useinsider.insider.Insider;

/**
 * Logs the current user out of Insider.
 */
public final class LogoutUseCaseImpl implements LogoutUseCase {

    // Tells Insider that the user left.
    @Override
    public void onTriggerLogout() {
        Insider.Instance.getCurrentUser().logout();
    }

}
