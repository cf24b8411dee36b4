package br.com.garrora.store.implementation.ui.actions;

/**
 * Marker for user actions sent from store screens.
 */
public interface Action {

}
