package br.com.garrora.store.implementation.ui.screens.filters.actions;

public final class AllosFilterAction$OnApplyFilters implements AllosFilterAction {
    /**
     * Stateless singleton, so every apply request is this same object.
     */
    public static final AllosFilterAction$OnApplyFilters INSTANCE = new AllosFilterAction$OnApplyFilters();
}
