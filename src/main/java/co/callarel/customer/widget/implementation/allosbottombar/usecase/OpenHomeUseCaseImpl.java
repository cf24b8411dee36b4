/*
 * Forwards each invoke call to the HomeFeatureNavigation passed into the constructor, calling
 * openHomeActivity with false; the final field keeps that navigator for good.
 */
package co.callarel.customer.widget.implementation.allosbottombar.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class OpenHomeUseCaseImpl implements OpenHomeUseCase {
    public final HomeFeatureNavigation homeNavigation;

    public OpenHomeUseCaseImpl(HomeFeatureNavigation homeNavigation) {
        this.homeNavigation = homeNavigation;
    }

    @Override
    public void invoke() {
        homeNavigation.openHomeActivity(false);
    }
}
