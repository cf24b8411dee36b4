/*
 * Interface with no members, so any implementer has nothing to provide.
 */
package br.com.garrora.events.shared.widget;

public interface CarouselEventsSection {
}
