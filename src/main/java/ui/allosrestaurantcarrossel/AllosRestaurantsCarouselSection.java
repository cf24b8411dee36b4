/*
 * Declares an empty interface; it carries a type name and nothing else.
 */
package ui.allosrestaurantcarrossel;

public interface AllosRestaurantsCarouselSection {

}
