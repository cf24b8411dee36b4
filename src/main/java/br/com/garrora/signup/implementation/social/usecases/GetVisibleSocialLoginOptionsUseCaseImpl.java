/*
 * Keeps a LoginRepository, not the SocialRepository the other social use cases hold, as its only
 * state in a public final field.
 */
package br.com.garrora.signup.implementation.social.usecases;

import br.com.garrora.signup.implementation.login.data.LoginRepository;

public final class GetVisibleSocialLoginOptionsUseCaseImpl implements GetVisibleSocialLoginOptionsUseCase {
    public final LoginRepository loginRepository;

    public GetVisibleSocialLoginOptionsUseCaseImpl(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }
}
