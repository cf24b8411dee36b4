package br.com.garrora.customer.profile.implementation.ui.incremental.income;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import io.grpc.Deadline$1;

/**
 * Holds the income form's view state. Equality and hash rest only on that one field.
 */
public final class IncomeFormState implements BaseStateUI {

    public final ViewStates incomeFormState;

    public IncomeFormState(ViewStates incomeFormState) {
        Deadline$1.checkNotNullParameter(incomeFormState, "incomeFormState");
        this.incomeFormState = incomeFormState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof IncomeFormState)) {
            return false;
        } else {
            IncomeFormState other = (IncomeFormState)o;
            if (!Deadline$1.areEqual(this.incomeFormState, other.incomeFormState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Calls the field directly, so it relies on the constructor never storing null.
        return this.incomeFormState.hashCode();
    }

    public String toString() {
        return "IncomeFormState(incomeFormState=" + this.incomeFormState + ')';
    }
}
