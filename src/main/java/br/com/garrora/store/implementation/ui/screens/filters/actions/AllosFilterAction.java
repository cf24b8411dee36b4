package br.com.garrora.store.implementation.ui.screens.filters.actions;

/**
 * Marker type for actions sent from the filters screen. It declares no members.
 */
public interface AllosFilterAction {
}
