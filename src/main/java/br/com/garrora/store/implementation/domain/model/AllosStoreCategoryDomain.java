/*
 * Holds a category's id and name, both required to be non-null, as an immutable value.
 */
package br.com.garrora.store.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreCategoryDomain {
    public final String id;
    public final String name;

    public AllosStoreCategoryDomain(String id, String name) {
        // Both checks throw on null, which lets equals and hashCode use the fields directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreCategoryDomain)) {
            return false;
        }
        AllosStoreCategoryDomain allosStoreCategoryDomain = (AllosStoreCategoryDomain) obj;
        return Intrinsics.areEqual(this.id, allosStoreCategoryDomain.id) && Intrinsics.areEqual(this.name, allosStoreCategoryDomain.name);
    }

    @Override
    public final int hashCode() {
        // For id "a" and name "b" this is 98 + 97 * 31 = 3105, so swapping id and name changes the
        // hash.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AllosStoreCategoryDomain(id=").append(this.id).append(", name=").append(this.name).append(')').toString();
    }

}
