/*
 * Wraps one non-null ViewStates value as the birthday form's UI state, with value equality so that
 * two instances holding equal ViewStates compare, hash and print alike.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.birthday;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayFormState implements BaseStateUI {

    public final ViewStates birthdayFormState;

    public BirthdayFormState(ViewStates birthdayFormState) {
        // A null argument throws NullPointerException here, so the field is never null and
        // hashCode below can call it directly.
        Intrinsics.checkNotNullParameter(birthdayFormState, "birthdayFormState");
        this.birthdayFormState = birthdayFormState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof BirthdayFormState)) {
            return false;
        } else {
            BirthdayFormState other = (BirthdayFormState)o;
            // areEqual defers to ViewStates.equals, so equality is exactly that of the wrapped
            // values.
            if (!Intrinsics.areEqual(this.birthdayFormState, other.birthdayFormState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.birthdayFormState.hashCode();
    }

    public String toString() {
        return "BirthdayFormState(birthdayFormState=" + this.birthdayFormState + ')';
    }
}
