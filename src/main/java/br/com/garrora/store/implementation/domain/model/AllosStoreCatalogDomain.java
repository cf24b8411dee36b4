/*
 * Pairs a list of groups with a list of categories as an immutable value compared by content.
 */
package br.com.garrora.store.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosStoreCatalogDomain {
    public final List groups;
    public final List categories;

    /**
     * Keeps the passed ArrayList references without copying or null checks, though hashCode needs
     * both to be non-null.
     */
    public AllosStoreCatalogDomain(ArrayList groups, ArrayList categories) {
        this.groups = groups;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreCatalogDomain)) {
            return false;
        }
        AllosStoreCatalogDomain allosStoreCatalogDomain = (AllosStoreCatalogDomain) obj;
        return Intrinsics.areEqual(this.groups, allosStoreCatalogDomain.groups) && Intrinsics.areEqual(this.categories, allosStoreCatalogDomain.categories);
    }

    @Override
    public final int hashCode() {
        // Two empty lists each hash to 1, giving 1 + 1 * 31 = 32.
        return this.categories.hashCode() + (this.groups.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreCatalogDomain(groups=");
        sb.append(this.groups);
        sb.append(", categories=");
        return sb.append(this.categories).append(')').toString();
    }

}
