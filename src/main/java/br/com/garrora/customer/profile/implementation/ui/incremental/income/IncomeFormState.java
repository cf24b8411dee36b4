/*
 * Wraps the income form's non-null ViewStates value as a UI state, with equality, hash and text
 * taken from that single value.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeFormState implements BaseStateUI {

    public final ViewStates incomeFormState;

    public IncomeFormState(ViewStates incomeFormState) {
        // A null value is refused with NullPointerException, so hashCode can dereference the field
        // safely later.
        Intrinsics.checkNotNullParameter(incomeFormState, "incomeFormState");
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
            // Any other class was already rejected above, so only the two wrapped values are
            // compared here.
            if (!Intrinsics.areEqual(this.incomeFormState, other.incomeFormState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.incomeFormState.hashCode();
    }

    public String toString() {
        return "IncomeFormState(incomeFormState=" + this.incomeFormState + ')';
    }
}
