/*
 * UI state holding a single ViewStates value, which every instance starts at Status.INITIAL with
 * both other arguments null. Equality, hashing and toString all go through that one field.
 */
package br.com.garrora.restaurants.implementation.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.Status;
import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsState implements BaseStateUI {
    public final ViewStates restaurantsCurrentState;

    public RestaurantsState() {
        // The constructor takes no parameter, so any two new instances compare equal whenever
        // ViewStates defines value equality.
        this.restaurantsCurrentState = new ViewStates(Status.INITIAL, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestaurantsState)) return false;
        RestaurantsState that = (RestaurantsState) other;
        if (!Intrinsics.areEqual(this.restaurantsCurrentState, that.restaurantsCurrentState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Cannot fail on null, because the only constructor always assigns a new ViewStates.
        return this.restaurantsCurrentState.hashCode();
    }

    @Override
    public final String toString() {
        return "RestaurantsState(restaurantsCurrentState=" + restaurantsCurrentState + ')';
    }
}
