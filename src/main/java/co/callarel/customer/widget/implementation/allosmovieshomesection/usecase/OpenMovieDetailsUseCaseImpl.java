/*
 * Implements the empty OpenMovieDetailsUseCase interface and keeps the HomeFeatureNavigation
 * received by its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosmovieshomesection.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenMovieDetailsUseCaseImpl implements OpenMovieDetailsUseCase {

    public final HomeFeatureNavigation homeFeatureNavigation;

    public OpenMovieDetailsUseCaseImpl(
            HomeFeatureNavigation homeFeatureNavigation
    ) {
        this.homeFeatureNavigation = homeFeatureNavigation;
    }
}
