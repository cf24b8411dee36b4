package br.com.garrora.insider.shared.usecase;

/**
 * Ends the user's session in the tracking SDK.
 */
public interface LogoutUseCase {
    void onTriggerLogout();

}
