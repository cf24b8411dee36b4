/*
 * Declares a public interface with no members, so implementers inherit no methods.
 */
package br.com.garrora.restaurants.shared.widget;

public interface RestaurantServicesWidgets {
}
