package br.com.garrora.store.implementation.ui.screens.filters.events;

import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain;

import io.grpc.Deadline$1;

/**
 * Event carrying the filters the user chose to apply. Two events are equal when their selected
 * filters are equal, so hashCode uses only that one field.
 */
public final class AllosFilterEvent$ApplyFilters extends AllosFilterEvent {

    public final AllosSelectedFiltersDomain selectedFiltersDomain;

    public AllosFilterEvent$ApplyFilters(AllosSelectedFiltersDomain selectedFiltersDomain) {
        Deadline$1.checkNotNullParameter(selectedFiltersDomain, "selectedFiltersDomain");
        this.selectedFiltersDomain = selectedFiltersDomain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosFilterEvent$ApplyFilters)) {
            return false;
        }
        AllosFilterEvent$ApplyFilters allosFilterEvent$ApplyFilters = (AllosFilterEvent$ApplyFilters) obj;
        if (!Deadline$1.areEqual(selectedFiltersDomain, allosFilterEvent$ApplyFilters.selectedFiltersDomain)) {
            return false;
        }
        return true;
    }

    /**
     * Must stay consistent with equals, which compares only selectedFiltersDomain.
     */
    public final int hashCode() {
        return selectedFiltersDomain.hashCode();
    }

    public final String toString() {
        return "ApplyFilters(selectedFiltersDomain=" + selectedFiltersDomain + ")";
    }
}
