package br.com.garrora.occursatshoppingscreen.shared.navigation;

/**
 * Contract with no members. HappensNavigationImpl implements it.
 */
public interface HappensNavigation {
}
