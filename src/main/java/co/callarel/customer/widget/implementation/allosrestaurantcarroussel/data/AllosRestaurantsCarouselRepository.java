/*
 * Empty interface that declares no methods, so implementers have nothing to provide.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.data;

public interface AllosRestaurantsCarouselRepository {
}
