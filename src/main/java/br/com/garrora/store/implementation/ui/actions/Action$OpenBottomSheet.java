package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * The list is stored as given, not copied, so later changes to it alter equals and hashCode.
 */
public final class Action$OpenBottomSheet implements Action {
    public final List phoneNumbers;

    public Action$OpenBottomSheet(List phoneNumbers) {
        Deadline$1.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$OpenBottomSheet)) return false;
        // Uses List.equals: same elements in the same order; an empty list equals another empty
        // list.
        return Deadline$1.areEqual(this.phoneNumbers, ((Action$OpenBottomSheet) other).phoneNumbers);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumbers.hashCode();
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("OpenBottomSheet(phoneNumbers="),
                this.phoneNumbers,
                ')');
    }
}
