package br.com.garrora.store.implementation.ui.events;

/**
 * Marker interface with no members; implementing types carry any data themselves.
 */
public interface AllosStoreEventType {

}
