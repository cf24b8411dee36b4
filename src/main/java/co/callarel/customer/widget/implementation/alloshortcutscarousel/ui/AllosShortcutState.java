/*
 * Immutable UI state for the shortcut list, holding one ViewStates value and giving value equality
 * over that field.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.ui;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosShortcutState implements BaseStateUI {
    public final ViewStates shortcutListState;

    public AllosShortcutState(ViewStates shortcutListState) {
        // Throws at construction when given null, so equals, hashCode and toString can use the
        // field without null handling.
        Intrinsics.checkNotNullParameter(shortcutListState, "shortcutListState");
        this.shortcutListState = shortcutListState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosShortcutState)) {
            return false;
        }
        AllosShortcutState state = (AllosShortcutState) o;
        if (!Intrinsics.areEqual(shortcutListState, state.shortcutListState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Depends only on shortcutListState, so equal states always share a hash.
        return shortcutListState.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as AllosShortcutState(shortcutListState=...) using the ViewStates value's own
        // toString.
        return new StringBuilder("AllosShortcutState(shortcutListState=").append(shortcutListState).append(')').toString();
    }
}
