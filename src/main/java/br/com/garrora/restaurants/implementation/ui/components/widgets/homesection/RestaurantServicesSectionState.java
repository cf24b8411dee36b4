/*
 * Immutable UI state for a services section that wraps one non-null ViewStates of restaurant
 * features. Equality, hash and text form all derive from that single field.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets.homesection;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantServicesSectionState implements BaseStateUI {
    public final ViewStates restaurantFeatures;

    public RestaurantServicesSectionState(ViewStates restaurantFeatures) {
        // Kotlin's parameter check throws at construction when restaurantFeatures is null, which
        // is what lets hashCode call the field without a guard.
        Intrinsics.checkNotNullParameter(restaurantFeatures, "restaurantFeatures");
        this.restaurantFeatures = restaurantFeatures;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestaurantServicesSectionState)) return false;
        RestaurantServicesSectionState that = (RestaurantServicesSectionState) other;
        // areEqual handles nulls and otherwise uses ViewStates.equals, so two sections match when
        // their feature states match.
        if (!Intrinsics.areEqual(this.restaurantFeatures, that.restaurantFeatures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.restaurantFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return "RestaurantServicesSectionState(restaurantFeatures=" + restaurantFeatures + ')';
    }
}
