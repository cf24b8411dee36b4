/*
 * An interface with no methods, so it only gives the by-category use case a type.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.usecase;

public interface OpenRestaurantsByCategoryUseCase {
}
