package br.com.garrora.store.implementation.ui.states;

public final class AllosStoreUiState$NoResultsForFilters extends AllosStoreUiState {

    /**
     * Stateless, so one shared instance stands for every filtered search without matches.
     */
    public static final AllosStoreUiState$NoResultsForFilters INSTANCE = new AllosStoreUiState$NoResultsForFilters();
}
