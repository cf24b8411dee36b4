/*
 * Contract that VerifyPinCodeSocialAccountUseCaseImpl implements with a suspending invoke.
 */
package br.com.garrora.signup.implementation.social.usecases;

public interface VerifyPinCodeSocialAccountUseCase {
}
