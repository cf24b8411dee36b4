package br.com.garrora.store.implementation.ui.screens.filters.actions;

public final class AllosFilterAction$OnClearFilters implements AllosFilterAction {
    /**
     * Stateless singleton, so every clear request is this same object.
     */
    public static final AllosFilterAction$OnClearFilters INSTANCE = new AllosFilterAction$OnClearFilters();
}
