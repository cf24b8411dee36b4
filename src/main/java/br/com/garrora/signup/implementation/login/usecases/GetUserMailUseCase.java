/*
 * Empty contract implemented by GetUserMailUseCaseImpl; it declares no methods of its own.
 */
package br.com.garrora.signup.implementation.login.usecases;

public interface GetUserMailUseCase
{
}
