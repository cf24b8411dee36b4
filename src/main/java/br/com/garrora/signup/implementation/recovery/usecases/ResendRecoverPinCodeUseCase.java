/*
 * Empty interface; ResendRecoverPinCodeUseCaseImpl is its implementation shown here.
 */
package br.com.garrora.signup.implementation.recovery.usecases;

public interface ResendRecoverPinCodeUseCase {
}
