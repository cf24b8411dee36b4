/*
 * Wraps a list of contacts while still implementing the single-contact interface. Both interface
 * getters always return null, so callers must read the contacts field directly. Equality and
 * hashing come from that list alone.
 */
package br.com.garrora.store.implementation.ui.model;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosStoreContactsUi implements AllosStoreContactUi {
    public final List contacts;

    public AllosStoreContactsUi(List contacts) {
        // No null check is made here. A null list still compares equal to another null list, but
        // hashCode would throw.
        this.contacts = contacts;
    }

    @Override
    public final List getPhoneNumbers() {
        // Neither getter aggregates the list, and both return null.
        return null;
    }

    @Override
    public final String getWhatsAppLink() {
        return null;
    }

    public final int hashCode() {
        return this.contacts.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosStoreContactsUi)) {
            return false;
        }

        return Intrinsics.areEqual(this.contacts, ((AllosStoreContactsUi) other).contacts);
    }

    public final String toString() {
        return new StringBuilder("AllosStoreContactsUi(contacts=").append(this.contacts).append(')').toString();
    }
}
