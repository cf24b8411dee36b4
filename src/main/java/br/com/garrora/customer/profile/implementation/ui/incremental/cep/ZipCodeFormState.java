/*
 * Holds the zip code form's single non-null ViewStates value as a UI state whose equality, hash
 * and text all come from that one value.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.cep;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class ZipCodeFormState implements BaseStateUI {

    public final ViewStates zipCodeFormState;

    public ZipCodeFormState(ViewStates zipCodeFormState) {
        // Null is rejected with NullPointerException at construction, which keeps hashCode from
        // failing later.
        Intrinsics.checkNotNullParameter(zipCodeFormState, "zipCodeFormState");
        this.zipCodeFormState = zipCodeFormState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ZipCodeFormState)) {
            return false;
        } else {
            ZipCodeFormState other = (ZipCodeFormState)o;
            // Instances of other classes were already turned away above, so only the wrapped
            // values decide the result.
            if (!Intrinsics.areEqual(this.zipCodeFormState, other.zipCodeFormState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.zipCodeFormState.hashCode();
    }

    public String toString() {
        return "ZipCodeFormState(zipCodeFormState=" + this.zipCodeFormState + ')';
    }
}
