/*
 * Contract that GetChannelTypesSocialAccountUseCaseImpl implements, with no methods declared.
 */
package br.com.garrora.signup.implementation.social.usecases;

public interface GetChannelTypesSocialAccountUseCase {
}
