/*
 * Wraps the gender form's non-null ViewStates value as a UI state. Two instances are equal, hash
 * the same and print the same whenever their wrapped values are equal.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.gender;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class GenderFormState implements BaseStateUI {

    public final ViewStates genderFormState;

    public GenderFormState(ViewStates genderFormState) {
        // Null fails fast here with NullPointerException rather than later in hashCode.
        Intrinsics.checkNotNullParameter(genderFormState, "genderFormState");
        this.genderFormState = genderFormState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof GenderFormState)) {
            return false;
        } else {
            GenderFormState other = (GenderFormState)o;
            // Reached only for another GenderFormState, so the result rests on the wrapped values
            // alone.
            if (!Intrinsics.areEqual(this.genderFormState, other.genderFormState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.genderFormState.hashCode();
    }

    public String toString() {
        return "GenderFormState(genderFormState=" + this.genderFormState + ')';
    }
}
