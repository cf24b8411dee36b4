/*
 * Holds a HomeRepository, passed to the constructor, in a public final field and does nothing
 * else.
 */
package br.com.garrora.customer.features.home.hometeste;

public final class HomeOrderByComponentUseCase {
    public final HomeRepository homeRepository;

    public HomeOrderByComponentUseCase(final HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }
}
