/*
 * Wraps the whole incremental form's ViewStates as a UI state. Equality, hash and printed text
 * depend on that single non-null value, so a new instance holding an equal value counts as the
 * same state.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileIncrementalFormState implements BaseStateUI {

    public final ViewStates formState;

    public ProfileIncrementalFormState(ViewStates formState) {
        // Throws NullPointerException for null, so formState can be used later without a null
        // check.
        Intrinsics.checkNotNullParameter(formState, "formState");
        this.formState = formState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ProfileIncrementalFormState)) {
            return false;
        } else {
            ProfileIncrementalFormState other = (ProfileIncrementalFormState)o;
            // Delegates to ViewStates.equals through areEqual, so the wrapped values alone decide
            // equality.
            if (!Intrinsics.areEqual(this.formState, other.formState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.formState.hashCode();
    }

    public String toString() {
        return "ProfileIncrementalFormState(formState=" + this.formState + ')';
    }
}
