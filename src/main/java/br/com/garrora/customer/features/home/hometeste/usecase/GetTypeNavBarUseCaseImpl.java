/*
 * Implements the method-free GetTypeNavBarUseCase and keeps the HomeRepository passed to its
 * constructor in a public final field, with no other behavior.
 */
package br.com.garrora.customer.features.home.hometeste.usecase;

import br.com.garrora.customer.features.home.hometeste.HomeRepository;

public final class GetTypeNavBarUseCaseImpl implements br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCase {
    public final HomeRepository homeRepository;

    public GetTypeNavBarUseCaseImpl(final HomeRepository homeRepository){
        this.homeRepository = homeRepository;
    }
}
