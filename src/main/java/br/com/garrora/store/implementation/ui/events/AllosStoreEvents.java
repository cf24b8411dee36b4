package br.com.garrora.store.implementation.ui.events;

/**
 * Marker interface for screen events. The tracking event classes implement it as well.
 */
public interface AllosStoreEvents {

}
