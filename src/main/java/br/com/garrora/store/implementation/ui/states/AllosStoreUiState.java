package br.com.garrora.store.implementation.ui.states;

/**
 * Base of the store screen states. Each subclass carries only that state's data.
 */
public abstract class AllosStoreUiState {
}
