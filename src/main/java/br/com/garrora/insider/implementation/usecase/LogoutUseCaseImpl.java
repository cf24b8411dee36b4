package br.com.garrora.insider.implementation.usecase;

import br.com.garrora.insider.shared.usecase.LogoutUseCase;

/**
 * Declares no members, and the interface it implements declares none either.
 */
public final class LogoutUseCaseImpl implements LogoutUseCase {

}
