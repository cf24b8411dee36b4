/*
 * Empty interface; invoke is declared on SignUpResendPinCodeUseCaseImpl, not here.
 */
package br.com.garrora.signup.implementation.signup.usecases;

public interface SignUpResendPinCodeUseCase {
}
