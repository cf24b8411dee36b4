package br.com.garrora.store.implementation.ui.screens.filters.events;

/** Requests navigating back from the filters screen. */
public final class AllosFilterEvent$NavigateBack extends AllosFilterEvent {

    /**
     * Stateless, so this one shared instance serves every back request.
     */
    public static final AllosFilterEvent$NavigateBack INSTANCE = new AllosFilterEvent$NavigateBack();
}
