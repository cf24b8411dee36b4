/*
 * Empty interface type that declares no methods, so it serves only as a type.
 */
package br.com.garrora.signup.implementation.login.usecases;

public interface SignInUseCase
{
}
