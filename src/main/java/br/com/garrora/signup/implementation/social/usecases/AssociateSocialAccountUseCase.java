/*
 * Contract that AssociateSocialAccountUseCaseImpl implements with a suspending invoke.
 */
package br.com.garrora.signup.implementation.social.usecases;

public interface AssociateSocialAccountUseCase {
}
