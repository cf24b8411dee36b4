/*
 * Implements the empty OpenMovieUseCase interface and stores the HomeFeatureNavigation received by
 * its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenMovieUseCaseImpl implements OpenMovieUseCase {

    public final HomeFeatureNavigation homeFeatureNavigation;

    public OpenMovieUseCaseImpl(
            HomeFeatureNavigation homeFeatureNavigation
    ) {
        this.homeFeatureNavigation = homeFeatureNavigation;
    }
}
