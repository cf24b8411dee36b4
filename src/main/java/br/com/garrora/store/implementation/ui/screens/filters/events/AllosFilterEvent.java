package br.com.garrora.store.implementation.ui.screens.filters.events;

/** Base class for all possible events in the filters flow. */
public abstract class AllosFilterEvent {
}
