/*
 * Implements the empty NavigateToUsaCase interface and keeps the HomeFeatureNavigation passed to
 * its constructor in a public final field.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.usecase;

import br.com.garrora.navigation.HomeFeatureNavigation;

public final class NavigateToUsaCaseImpl implements NavigateToUsaCase {

    public final HomeFeatureNavigation homeNavigation;

    public NavigateToUsaCaseImpl(
            HomeFeatureNavigation homeNavigation
    ) {
        this.homeNavigation = homeNavigation;
    }
}
