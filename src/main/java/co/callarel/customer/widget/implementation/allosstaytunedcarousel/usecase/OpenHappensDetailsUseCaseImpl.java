/*
 * Implements OpenHappensDetailsUseCase by keeping the HomeFeatureNavigation passed to the
 * constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenHappensDetailsUseCaseImpl implements OpenHappensDetailsUseCase {
    public final HomeFeatureNavigation homeFeatureNavigation;

    public OpenHappensDetailsUseCaseImpl(HomeFeatureNavigation homeFeatureNavigation) {
        this.homeFeatureNavigation = homeFeatureNavigation;
    }
}
