/*
 * Pair of nullable Strings, appliedFilter and query, compared field by field with null-aware
 * equality.
 */
package br.com.garrora.restaurants.implementation.ui.screens.home;

import kotlin.jvm.internal.Intrinsics;

public final class CalveNixFilter {
    public final String appliedFilter;
    public final String query;

    public CalveNixFilter(String appliedFilter, String query) {
        this.appliedFilter = appliedFilter;
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalveNixFilter)) return false;
        CalveNixFilter that = (CalveNixFilter) other;
        if (!Intrinsics.areEqual(this.appliedFilter, that.appliedFilter)) return false;
        // Both fields must match, so a filter with the same appliedFilter but a different query is
        // not equal.
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 to the 31*a+b pattern; with appliedFilter null and query
        // "ab", the result is 0*31 + "ab".hashCode() = 3105.
        return (this.appliedFilter == null ? 0 : this.appliedFilter.hashCode()) * 31 + (this.query != null ? this.query.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CalveNixFilter(appliedFilter=" + appliedFilter + ", query=" + query + ')';
    }
}
