/*
 * Immutable UI state that wraps one ViewStates value for the marital status form and implements
 * BaseStateUI. Two instances are equal exactly when their ViewStates values are equal.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.maritalstatus;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class MaritalStatusFormState implements BaseStateUI {
    public final ViewStates maritalStatusFormState;

    public MaritalStatusFormState(ViewStates maritalStatusFormState) {
        // Fails fast with a Kotlin null-parameter exception, so the field is never null and
        // hashCode can call it without a guard.
        Intrinsics.checkNotNullParameter(maritalStatusFormState, "maritalStatusFormState");
        this.maritalStatusFormState = maritalStatusFormState;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MaritalStatusFormState)) {
            return false;
        }
        MaritalStatusFormState maritalStatusFormState = (MaritalStatusFormState) object;
        if (!Intrinsics.areEqual(this.maritalStatusFormState, maritalStatusFormState.maritalStatusFormState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses only the wrapped value, matching equals, which compares nothing else.
        return this.maritalStatusFormState.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MaritalStatusFormState(maritalStatusFormState=");
        sb.append(this.maritalStatusFormState);
        sb.append(')');
        return sb.toString();
    }
}
