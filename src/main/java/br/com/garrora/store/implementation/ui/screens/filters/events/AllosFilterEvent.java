/*
 * Event objects passed through the filters flow: applying a selection, going back, and two
 * tracking events that carry either a JSON string or the clicked filter and option. Only
 * ApplyFilters defines value equality. The other types keep Object identity, so checks against
 * NavigateBack should go through its shared INSTANCE.
 */
package br.com.garrora.store.implementation.ui.screens.filters.events;

import br.com.garrora.store.implementation.domain.model.AllosSelectedFiltersDomain;
import kotlin.jvm.internal.Intrinsics;
import br.com.garrora.store.implementation.domain.model.AllosFilter;
import br.com.garrora.store.implementation.domain.model.AllosFilterOption;

/** Base class for all possible events in the filters flow. */
public abstract class AllosFilterEvent {

    public static final class ApplyFilters extends AllosFilterEvent {

        public final AllosSelectedFiltersDomain selectedFiltersDomain;

        public ApplyFilters(AllosSelectedFiltersDomain selectedFiltersDomain) {
            // Rejects a null selection by throwing, so hashCode and toString below can use the
            // field without a null check.
            Intrinsics.checkNotNullParameter(selectedFiltersDomain, "selectedFiltersDomain");
            this.selectedFiltersDomain = selectedFiltersDomain;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApplyFilters)) {
                return false;
            }
            ApplyFilters that = (ApplyFilters) obj;
            // Intrinsics.areEqual is null-safe and otherwise calls the selection's own equals, so
            // two events with equal selections compare equal.
            if (!Intrinsics.areEqual(selectedFiltersDomain, that.selectedFiltersDomain)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return selectedFiltersDomain.hashCode();
        }

        public final String toString() {
            return "ApplyFilters(selectedFiltersDomain=" + selectedFiltersDomain + ")";
        }
    }

    /** Requests navigating back from the filters screen. */
    public static final class NavigateBack extends AllosFilterEvent {

        public static final NavigateBack INSTANCE = new NavigateBack();
    }

    /** Tracking event for a click on the apply-filters action, carrying a JSON payload. */
    public static final class TrackingClickApplyFilters extends AllosFilterEvent {

        public final String json;

        public TrackingClickApplyFilters(String json) {
            // No null check and no equals override: two events carrying the same JSON string are
            // still unequal.
            this.json = json;
        }
    }

    /** Tracking event for a click on an option of a filter. */
    public static final class TrackingClickItem extends AllosFilterEvent {

        public final AllosFilterOption option;
        public final AllosFilter filter;

        /**
         * Arguments come filter first and option second, the reverse of the field order; a null
         * for either one throws.
         */
        public TrackingClickItem(AllosFilter filter, AllosFilterOption option) {
            Intrinsics.checkNotNullParameter(option, "option");
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.option = option;
            this.filter = filter;
        }
    }
}
