/*
 * A plain street-and-state value with value-based equals, hashCode and toString. It does not
 * implement Parcelable and carries no Gson annotations. Its only constructor sets both fields to
 * the same empty string, and the fields are final, so every instance compares equal to every other
 * and has the same hash code.
 */
package br.com.garrora.promotions.implementation.core.data.model;


import kotlin.jvm.internal.Intrinsics;

public final class LocationModel {
    public final java.lang.String street;
    public final java.lang.String state;
    
    /**
     * No arguments are taken, so the fields can only ever hold the empty strings assigned here.
     */
    public LocationModel() {
        super();
        street = "";
        state = "";
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationModel)) {
            return false;
        }
        LocationModel model = (LocationModel) other;
        java.lang.String street = model.street;
        // street and then state are compared null-safely. Because both are fixed by the
        // constructor, this check never finds a difference between two LocationModel instances.
        if (!Intrinsics.areEqual(this.street, street)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, model.state)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Street comes first and is multiplied by 31 before state is added, so swapping the two
        // values would change the hash.
        int streetHash = street.hashCode() * 31;
        return state.hashCode() + streetHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("LocationModel(street=").append(street)
                .append(", state=").append(state).append(')').toString();
    }
}
