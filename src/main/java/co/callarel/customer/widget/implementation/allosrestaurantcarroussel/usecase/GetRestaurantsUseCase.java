/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase;

public interface GetRestaurantsUseCase {
}
