/*
 * UI state value for the events carousel widget that wraps one non-null ViewStates. Equality,
 * hashing and toString all defer to it, so two states are equal exactly when their wrapped
 * ViewStates are equal.
 */
package br.com.garrora.events.implementation.ui.components.widget.carousel;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class EventsWidgetStateUI implements BaseStateUI {
    public final ViewStates eventsState;

    public EventsWidgetStateUI(ViewStates eventsState) {
        Intrinsics.checkNotNullParameter(eventsState, "eventsState");
        this.eventsState = eventsState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventsWidgetStateUI) || !Intrinsics.areEqual(this.eventsState, ((EventsWidgetStateUI) obj).eventsState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the wrapped ViewStates' own hash, which keeps it consistent with equals.
        return this.eventsState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as EventsWidgetStateUI(eventsState=...), using the wrapped value's own toString.
        return new StringBuilder("EventsWidgetStateUI(eventsState=").append(this.eventsState).append(')').toString();
    }
}
