/*
 * Declares a memberless interface; it names a type without any behavior.
 */
package ui.allosstorecarousel;

public interface AllosStoreCarouselSection {

}
