/*
 * Immutable UI state that holds a single ViewStates value for the shopping-info view. Equality,
 * hash code and text form all come from that one field, so two states are equal exactly when their
 * ViewStates are equal.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import java.util.Objects;

public final class AllosShoppingInfoState implements BaseStateUI {
    public final ViewStates shoppingInfoState;

    public AllosShoppingInfoState(ViewStates shoppingInfoState) {
        this.shoppingInfoState = shoppingInfoState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosShoppingInfoState)) {
            return false;
        }
        AllosShoppingInfoState state = (AllosShoppingInfoState) o;
        return Objects.equals(shoppingInfoState, state.shoppingInfoState);
    }

    @Override
    public final int hashCode() {
        // This dereferences the field, so a state built with null throws NullPointerException here
        // even though equals accepts null.
        return shoppingInfoState.hashCode();
    }

    @Override
    public final String toString() {
        return "AllosShoppingInfoState(shoppingInfoState=" + shoppingInfoState + ")";
    }
}
