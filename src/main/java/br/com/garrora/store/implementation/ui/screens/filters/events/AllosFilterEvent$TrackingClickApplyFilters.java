package br.com.garrora.store.implementation.ui.screens.filters.events;

/** Tracking event for a click on the apply-filters action, carrying a JSON payload. */
public final class AllosFilterEvent$TrackingClickApplyFilters extends AllosFilterEvent {

    public final String json;

    /**
     * json is stored as given, and nothing here checks it for null.
     */
    public AllosFilterEvent$TrackingClickApplyFilters(String json) {
        this.json = json;
    }
}
