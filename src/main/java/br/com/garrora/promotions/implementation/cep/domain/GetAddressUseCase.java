/*
 * Declares no methods; GetAddressUseCaseImpl is its implementation.
 */
package br.com.garrora.promotions.implementation.cep.domain;

public interface GetAddressUseCase {
}
