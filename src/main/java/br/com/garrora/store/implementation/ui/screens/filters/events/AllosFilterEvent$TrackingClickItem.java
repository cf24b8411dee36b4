package br.com.garrora.store.implementation.ui.screens.filters.events;

import br.com.garrora.store.implementation.domain.model.AllosFilter;
import br.com.garrora.store.implementation.domain.model.AllosFilterOption;

import io.grpc.Deadline$1;

/** Tracking event for a click on an option of a filter. */
public final class AllosFilterEvent$TrackingClickItem extends AllosFilterEvent {

    public final AllosFilterOption option;
    public final AllosFilter filter;

    /**
     * Parameters come in the order filter, option, the reverse of the field order. There is no
     * equals override, so equal contents never make two events equal.
     */
    public AllosFilterEvent$TrackingClickItem(AllosFilter filter, AllosFilterOption option) {
        Deadline$1.checkNotNullParameter(option, "option");
        Deadline$1.checkNotNullParameter(filter, "filter");
        this.option = option;
        this.filter = filter;
    }
}
