/*
 * Declares GetTypeNavBarUseCase, an interface with no methods that GetTypeNavBarUseCaseImpl
 * implements.
 */
package br.com.garrora.customer.features.home.hometeste.usecase;

public interface GetTypeNavBarUseCase {
}
