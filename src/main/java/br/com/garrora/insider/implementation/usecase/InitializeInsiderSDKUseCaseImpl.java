package br.com.garrora.insider.implementation.usecase;

import br.com.garrora.insider.shared.usecase.InitializeInsiderSDKUseCase;

/**
 * Declares no members, and the interface it implements declares none either.
 */
public final class InitializeInsiderSDKUseCaseImpl implements InitializeInsiderSDKUseCase {

}
