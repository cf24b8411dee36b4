/*
 * Immutable value pairing an integer layout type with a list of action buttons. Equality requires
 * the same type and an equal list, and the hash is derived from both.
 */
package br.com.garrora.store.implementation.ui.model;


import coil.size.Scale$EnumUnboxingLocalUtility;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public final class AllosStoreLayoutSelectorUi {
    public final int layoutType;
    public final List actionButtons;

    public AllosStoreLayoutSelectorUi(int layoutType, List actionButtons) {
        this.layoutType = layoutType;
        this.actionButtons = actionButtons;
    }

    public final int hashCode() {
        // The type's contribution is (layoutType - 1)*31, so layoutType 1 adds 0 and layoutType 2
        // adds 31 on top of the list's hash. The list must be non-null here.
        return this.actionButtons.hashCode() + ((this.layoutType - 1) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosStoreLayoutSelectorUi)) {
            return false;
        }

        AllosStoreLayoutSelectorUi allosStoreLayoutSelectorUi = (AllosStoreLayoutSelectorUi) other;
        if (this.layoutType != allosStoreLayoutSelectorUi.layoutType) {
            return false;
        }

        // Objects.equals is null-safe, and a non-null list compares its elements in order.
        return Objects.equals(this.actionButtons, allosStoreLayoutSelectorUi.actionButtons);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreLayoutSelectorUi(layoutType=");
        // The layout type is rendered through a helper from the coil library instead of being
        // appended as a raw number.
        sb.append(Scale$EnumUnboxingLocalUtility.stringValueOf(this.layoutType));
        sb.append(", actionButtons=");
        return sb.append(this.actionButtons).append(')').toString();
    }
}
