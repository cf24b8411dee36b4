/*
 * Holds one mutable id and defines equality, hash code and text form by that id alone; a null id
 * is allowed throughout, hashing to 0 and printing as null.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

public final class CardCreatedDomain {
    /**
     * Public and non-final, so it can be reassigned after construction; equals and hashCode read
     * it on each call, so changing it while the object sits in a hash set makes it unfindable
     * there.
     */
    public String id;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCreatedDomain)) {
            return false;
        }
        CardCreatedDomain cardCreatedDomain = (CardCreatedDomain) obj;
        if (!Intrinsics.areEqual(this.id, cardCreatedDomain.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardCreatedDomain(id=").append(this.id).append(')').toString();
    }
}
