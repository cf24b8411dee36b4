/*
 * An interface with no members, so implementers take on no obligations through it.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase;

public interface OpenAllRestaurantsUseCase {
}
