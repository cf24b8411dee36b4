package br.com.garrora.store.implementation.ui.states;

public final class AllosStoreUiState$Loading extends AllosStoreUiState {

    /**
     * Loading carries no data, so one shared instance suffices.
     */
    public static final AllosStoreUiState$Loading INSTANCE = new AllosStoreUiState$Loading();
}
