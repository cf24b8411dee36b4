package br.com.garrora.store.implementation.ui.screens.filters.actions;

public final class AllosFilterAction$Load implements AllosFilterAction {
    /**
     * Two separate instances. Without an equals override they compare unequal, so match on type,
     * not reference.
     */
    public static final AllosFilterAction$Load INSTANCE = new AllosFilterAction$Load();
    public static final AllosFilterAction$Load INSTANCE$1 = new AllosFilterAction$Load();
}
