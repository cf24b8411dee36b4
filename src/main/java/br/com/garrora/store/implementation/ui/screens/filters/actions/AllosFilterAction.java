/*
 * Defines the set of actions a filter screen can send: load, apply, clear, or select one option of
 * one filter. The first three carry no data and are used through static singleton instances. Only
 * OnFilterSelected carries a payload, and it gives value equality over that payload.
 */
package br.com.garrora.store.implementation.ui.screens.filters.actions;

import br.com.garrora.store.implementation.domain.model.AllosFilter;
import br.com.garrora.store.implementation.domain.model.AllosFilterOption;
import kotlin.jvm.internal.Intrinsics;

public interface AllosFilterAction {

    /**
     * Has two separate static instances; Load does not override equals, so the two compare by
     * identity.
     */
    public static final class Load implements AllosFilterAction {
        public static final Load INSTANCE = new Load();
        public static final Load INSTANCE$1 = new Load();
    }

    public static final class OnApplyFilters implements AllosFilterAction {
        public static final OnApplyFilters INSTANCE = new OnApplyFilters();
    }

    public static final class OnClearFilters implements AllosFilterAction {
        public static final OnClearFilters INSTANCE = new OnClearFilters();
    }

    /**
     * Pairs a filter with the option chosen in it; both are required non-null at construction.
     */
    public static final class OnFilterSelected implements AllosFilterAction {
        public final AllosFilter filter;
        public final AllosFilterOption option;

        public OnFilterSelected(AllosFilter filter, AllosFilterOption option) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(option, "option");
            this.filter = filter;
            this.option = option;
        }

        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof OnFilterSelected))
                return false;
            OnFilterSelected selected = (OnFilterSelected) o;
            return Intrinsics.areEqual(this.filter, selected.filter) &&
                    Intrinsics.areEqual(this.option, selected.option);
        }

        public final int hashCode() {
            // Combines the two hashes as filter * 31 + option, matching the two fields that equals
            // compares.
            return this.option.hashCode() + (this.filter.hashCode() * 31);
        }

        public final String toString() {
            return "OnFilterSelected(filter=" + this.filter + ", option=" + this.option + ")";
        }
    }
}
