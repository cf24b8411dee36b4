/*
 * Selection rule for string-keyed lists that allows selecting many items at once but refuses the
 * key "empty_selection" and the position Integer.MAX_VALUE.
 */
package br.com.garrora.customer.features.marketplace.common;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.selection.SelectionTracker;

public final class BaseSelectionPredicate extends SelectionTracker.SelectionPredicate<String> {
    @Override
    public boolean canSetStateForKey(String key, boolean nextState) {
        Intrinsics.checkNotNullParameter(key, "key");
        // nextState is ignored, so an item with that key can be neither selected nor deselected.
        return !Intrinsics.areEqual(key, "empty_selection");
    }

    @Override
    public boolean canSetStateAtPosition(int position) {
        return position != Integer.MAX_VALUE;
    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }
}
