/*
 * Immutable value holder for one String, defaultAppliedFilter, whose equality, hashing and text
 * form are all based on that single field.
 */
package br.com.garrora.restaurants.implementation.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsActivityArguments {
    public final String defaultAppliedFilter;

    public RestaurantsActivityArguments(String defaultAppliedFilter) {
        this.defaultAppliedFilter = defaultAppliedFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestaurantsActivityArguments)) return false;
        RestaurantsActivityArguments that = (RestaurantsActivityArguments) other;
        // Intrinsics.areEqual treats two null filters as equal and otherwise delegates to
        // String.equals.
        if (!Intrinsics.areEqual(this.defaultAppliedFilter, that.defaultAppliedFilter)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field itself, so this method requires a non-null
        // defaultAppliedFilter.
        return this.defaultAppliedFilter.hashCode();
    }

    @Override
    public final String toString() {
        return "RestaurantsActivityArguments(defaultAppliedFilter=" + defaultAppliedFilter + ')';
    }
}
