package br.com.garrora.store.implementation.ui.screens.filters.actions;

import br.com.garrora.store.implementation.domain.model.AllosFilter;
import br.com.garrora.store.implementation.domain.model.AllosFilterOption;

import io.grpc.Deadline$1;

/**
 * Carries the chosen option together with the filter it belongs to. Both are required, and
 * equality depends on both.
 */
public final class AllosFilterAction$OnFilterSelected implements AllosFilterAction {
    public final AllosFilter filter;
    public final AllosFilterOption option;

    public AllosFilterAction$OnFilterSelected(AllosFilter filter, AllosFilterOption option) {
        Deadline$1.checkNotNullParameter(filter, "filter");
        Deadline$1.checkNotNullParameter(option, "option");
        this.filter = filter;
        this.option = option;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AllosFilterAction$OnFilterSelected))
            return false;
        AllosFilterAction$OnFilterSelected selected = (AllosFilterAction$OnFilterSelected) o;
        // Two selections are equal only when both filter and option match, so the same option
        // under a different filter is a distinct action.
        return Deadline$1.areEqual(this.filter, selected.filter) &&
                Deadline$1.areEqual(this.option, selected.option);
    }

    public final int hashCode() {
        // Equal to filter.hashCode() * 31 + option.hashCode(). This matches the two fields used in
        // equals().
        return this.option.hashCode() + (this.filter.hashCode() * 31);
    }

    public final String toString() {
        return "OnFilterSelected(filter=" + this.filter + ", option=" + this.option + ")";
    }
}
