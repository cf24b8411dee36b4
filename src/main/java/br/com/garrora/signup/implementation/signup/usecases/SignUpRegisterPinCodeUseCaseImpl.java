/*
 * Keeps the sign-up repository passed to the constructor in a public final field and declares no
 * further behavior.
 */
package br.com.garrora.signup.implementation.signup.usecases;

import br.com.garrora.signup.implementation.signup.data.SignUpRepository;

public final class SignUpRegisterPinCodeUseCaseImpl implements SignUpRegisterPinCodeUseCase {
    public final SignUpRepository repository;

    public SignUpRegisterPinCodeUseCaseImpl(SignUpRepository signUpRepository) {
        this.repository = signUpRepository;
    }
}
