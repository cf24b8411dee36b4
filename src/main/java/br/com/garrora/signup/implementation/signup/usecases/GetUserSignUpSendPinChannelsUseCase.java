/*
 * Empty interface with no methods, implemented by GetUserSignUpSendPinChannelsUseCaseImpl.
 */
package br.com.garrora.signup.implementation.signup.usecases;

public interface GetUserSignUpSendPinChannelsUseCase {
}
