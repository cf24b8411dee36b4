/*
 * Implements the empty DeleteCredentialsUseCase and keeps the LoginRepository passed to its
 * constructor in a public final field, without a null check.
 */
package br.com.garrora.signup.implementation.login.usecases;

import br.com.garrora.signup.implementation.login.data.LoginRepository;

public final class DeleteCredentialsUseCaseImpl implements DeleteCredentialsUseCase
{
    public final LoginRepository repository;

    public DeleteCredentialsUseCaseImpl(LoginRepository repository)
    {
        this.repository = repository;
    }

}
