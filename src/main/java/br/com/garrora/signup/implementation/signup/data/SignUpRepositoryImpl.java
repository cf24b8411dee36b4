/*
 * Wraps a SignUpApi given at construction, kept in a public final field.
 */
package br.com.garrora.signup.implementation.signup.data;

import br.com.garrora.signup.implementation.service.SignUpApi;

public final class SignUpRepositoryImpl implements SignUpRepository {
    public final SignUpApi api;

    public SignUpRepositoryImpl(SignUpApi signUpApi) {
        this.api = signUpApi;
    }
}
