package br.com.garrora.insider.shared.usecase;

/**
 * Called once at start, after the SDK is initialised with the partner name.
 */
public interface InitializeInsiderSDKUseCase {
    void invoke(String partnerName);
}
