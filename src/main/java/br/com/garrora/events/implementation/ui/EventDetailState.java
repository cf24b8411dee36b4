/*
 * UI state value for an event detail screen that wraps one non-null ViewStates. Equality, hash and
 * string form are all delegated to that wrapped value.
 */
package br.com.garrora.events.implementation.ui;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailState implements BaseStateUI {
    public final ViewStates eventState;

    public EventDetailState(ViewStates eventState) {
        Intrinsics.checkNotNullParameter(eventState, "eventState");
        this.eventState = eventState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the other object is also an EventDetailState whose eventState is equal;
        // another state type holding the same ViewStates does not count as equal.
        if (!(obj instanceof EventDetailState) || !Intrinsics.areEqual(this.eventState, ((EventDetailState) obj).eventState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.eventState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("EventDetailState(eventState=").append(this.eventState).append(')').toString();
    }
}
