/*
 * Groups a list of feature entries under an integer department filter id. Equality needs the same
 * id and an element-wise equal list.
 */
package br.com.garrora.restaurants.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RestaurantServicesDomain {
    public final int departmentFilterId;
    public final List features;

    /**
     * Accepts an ArrayList but exposes it as List. The list is stored without a null check, yet
     * hashCode calls its hashCode, so it must be non-null.
     */
    public RestaurantServicesDomain(int departmentFilterId, ArrayList features) {
        this.departmentFilterId = departmentFilterId;
        this.features = features;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestaurantServicesDomain)) {
            return false;
        }
        RestaurantServicesDomain restaurantServicesDomain = (RestaurantServicesDomain) other;
        return this.departmentFilterId == restaurantServicesDomain.departmentFilterId && Intrinsics.areEqual(this.features, restaurantServicesDomain.features);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id of 3 gives 3*31 = 93 plus the features
        // hash.
        return this.features.hashCode() + (Integer.hashCode(this.departmentFilterId) * 31);
    }

    @Override
    public final String toString() {
        return "RestaurantServicesDomain(departmentFilterId=" + this.departmentFilterId + ", features=" + this.features + ")";
    }
}
