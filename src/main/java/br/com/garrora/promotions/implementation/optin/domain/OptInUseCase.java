/*
 * Empty interface implemented by OptInUseCaseImpl; it declares no methods.
 */
package br.com.garrora.promotions.implementation.optin.domain;

public interface OptInUseCase {
}
