/*
 * Forwards each invoke call to the HomeFeatureNavigation passed into the constructor by calling
 * openOthersMenuActivity with no arguments; the final field keeps that navigator for good.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenMenuUseCaseImpl implements OpenMenuUseCase {
    public final HomeFeatureNavigation homeFeatureNavigation;

    public OpenMenuUseCaseImpl(HomeFeatureNavigation homeFeatureNavigation) {
        this.homeFeatureNavigation = homeFeatureNavigation;
    }

    @Override
    public void invoke() {
        homeFeatureNavigation.openOthersMenuActivity();
    }
}
