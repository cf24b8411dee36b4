package br.com.garrora.customer.features.marketplace.common;

import io.grpc.Deadline$1;

import okio.Utf8;

public final class BaseSelectionPredicate extends Utf8 {
    @Override
    public boolean canSetStateForKey(Object o, boolean nextState) {
        String key = (String) o;
        Deadline$1.checkNotNullParameter(key, "key");
        // The "empty_selection" key can never change state, so that entry is never selected or
        // deselected.
        return !Deadline$1.areEqual(key, "empty_selection");
    }

    @Override
    public boolean canSetStateAtPosition(int position) {
        // Integer.MAX_VALUE is the only position refused.
        return position != Integer.MAX_VALUE;
    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }
}
