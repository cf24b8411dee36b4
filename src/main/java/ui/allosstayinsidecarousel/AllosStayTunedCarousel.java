/*
 * Declares an empty interface whose implementers owe no methods at all.
 */
package ui.allosstayinsidecarousel;

public interface AllosStayTunedCarousel {

}
