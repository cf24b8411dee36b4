/*
 * Immutable UI state that wraps one ViewStates value named stayInsideState. equals, hashCode and
 * toString depend only on that field, so states with equal ViewStates can stand in for each other.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import java.util.Objects;

public final class AllosStayTunedState implements BaseStateUI {
    public final ViewStates stayInsideState;

    public AllosStayTunedState(ViewStates stayInsideState) {
        this.stayInsideState = stayInsideState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosStayTunedState)) {
            return false;
        }
        AllosStayTunedState state = (AllosStayTunedState) o;
        return Objects.equals(stayInsideState, state.stayInsideState);
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on the field directly, so a null stayInsideState throws here even
        // though equals tolerates null.
        return stayInsideState.hashCode();
    }

    @Override
    public final String toString() {
        return "AllosStayTunedState(stayInsideState=" + stayInsideState + ")";
    }
}
