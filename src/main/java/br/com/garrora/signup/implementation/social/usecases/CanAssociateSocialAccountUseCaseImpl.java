/*
 * Passes a CPF string to SocialRepository.checkUserCanAssociateSocialAccount and returns whatever
 * that call returns, including a suspension marker. No validation or reformatting of the CPF
 * happens here.
 */
package br.com.garrora.signup.implementation.social.usecases;

import br.com.garrora.signup.implementation.social.data.SocialRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CanAssociateSocialAccountUseCaseImpl implements CanAssociateSocialAccountUseCase {
    public final SocialRepository repository;

    public CanAssociateSocialAccountUseCaseImpl(SocialRepository repository) {
        this.repository = repository;
    }

    // The suspend invoke of the interface: returns COROUTINE_SUSPENDED while the call is pending.
    @Override
    public Object invoke(String cpf, Continuation<? super Unit> continuation) {
        return repository.checkUserCanAssociateSocialAccount(cpf, continuation);
    }
}
