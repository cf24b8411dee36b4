/*
 * An interface with no methods for the store-carousel repository type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.domain;

public interface AllosStoreCarouselRepository {
}
