package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Equality and hash depend only on phoneNumber, which must be non-null.
 */
public final class Action$CallPhone implements Action {
    public final String phoneNumber;

    public Action$CallPhone(String phoneNumber) {
        Deadline$1.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$CallPhone)) return false;
        // Numbers are compared as raw strings, so differently formatted versions of one number are
        // unequal.
        return Deadline$1.areEqual(this.phoneNumber, ((Action$CallPhone) other).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(
                new StringBuilder("CallPhone(phoneNumber="),
                this.phoneNumber,
                ')');
    }
}
