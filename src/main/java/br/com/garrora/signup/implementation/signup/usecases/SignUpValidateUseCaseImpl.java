/*
 * Stores the constructor's sign-up repository in a public final field and declares no methods
 * beyond the constructor.
 */
package br.com.garrora.signup.implementation.signup.usecases;

import br.com.garrora.signup.implementation.signup.data.SignUpRepository;

public final class SignUpValidateUseCaseImpl implements SignUpValidateUseCase {
    public final SignUpRepository repository;

    public SignUpValidateUseCaseImpl(SignUpRepository signUpRepository) {
        this.repository = signUpRepository;
    }
}
