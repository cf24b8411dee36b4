/*
 * Immutable UI state for the contact-us screen, wrapping one ViewStates value. Equality and
 * hashing depend only on that value, so two states built from equal ViewStates match.
 */
package br.com.garrora.contactus.implementation.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsState implements BaseStateUI{

    public final ViewStates contactUsCurrentState;

    public ContactUsState(ViewStates contactUsCurrentState) {
        // Throws at construction on null, so hashCode and toString can use the field without null
        // guards.
        Intrinsics.checkNotNullParameter(contactUsCurrentState, "contactUsCurrentState");
        this.contactUsCurrentState = contactUsCurrentState;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ContactUsState)) {
            return false;
        } else {
            ContactUsState state = (ContactUsState)o;
            // Delegates to ViewStates.equals, so how precise state matching is depends on that
            // type.
            if (!Intrinsics.areEqual(this.contactUsCurrentState, state.contactUsCurrentState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Consistent with equals: equal ViewStates give equal hashes.
        return this.contactUsCurrentState.hashCode();
    }

    public final String toString() {
        return "ContactUsState(contactUsCurrentState=" + this.contactUsCurrentState + ')';
    }
}
