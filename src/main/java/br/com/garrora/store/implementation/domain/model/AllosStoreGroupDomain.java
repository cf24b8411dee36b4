/*
 * Immutable pairing of a letter with the list of stores filed under it, with value-based equals,
 * hashCode and toString over both fields.
 */
package br.com.garrora.store.implementation.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosStoreGroupDomain {
    public final String letter;
    public final List stores;

    /**
     * Takes an ArrayList but exposes it as a plain List. The letter must be non-null, and stores
     * must be as well, since hashCode calls stores.hashCode() without a guard.
     */
    public AllosStoreGroupDomain(String letter, ArrayList stores) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        this.letter = letter;
        this.stores = stores;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllosStoreGroupDomain)) return false;

        AllosStoreGroupDomain that = (AllosStoreGroupDomain) o;

        if (!Intrinsics.areEqual(letter, that.letter)) return false;
        return Intrinsics.areEqual(stores, that.stores);
    }

    @Override
    public final int hashCode() {
        int result = letter.hashCode();
        result = 31 * result + stores.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AllosStoreGroupDomain(letter=" + letter + ", stores=" + stores + ')';
    }
}
