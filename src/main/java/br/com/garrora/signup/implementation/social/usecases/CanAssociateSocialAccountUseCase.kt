/*
 * Declares a suspending invoke that takes only a CPF string and returns Unit.
 */
package br.com.garrora.signup.implementation.social.usecases

interface CanAssociateSocialAccountUseCase {
    suspend operator fun invoke(cpf: String)
}
