/*
 * Empty interface, implemented by EventsNavigationImpl, that declares no navigation methods.
 */
package br.com.garrora.events.shared.navigation;

public interface EventsNavigation {
}
