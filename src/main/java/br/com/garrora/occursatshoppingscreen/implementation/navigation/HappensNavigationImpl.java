package br.com.garrora.occursatshoppingscreen.implementation.navigation;

import br.com.garrora.occursatshoppingscreen.shared.navigation.HappensNavigation;

/**
 * HappensNavigation declares no members, so this class needs no body.
 */
public final class HappensNavigationImpl implements HappensNavigation {
}
