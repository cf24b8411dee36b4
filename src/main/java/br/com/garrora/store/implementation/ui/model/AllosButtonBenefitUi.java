/*
 * Immutable value model of the benefits action button. Text, icon and priority are fixed in their
 * field initializers, and only the action comes from the caller, so two instances differ only when
 * their actions differ. equals, hashCode and toString all read the same four fields.
 */
package br.com.garrora.store.implementation.ui.model;


import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.store.implementation.ui.actions.Action;
import br.com.garrora.store.implementation.ui.actions.Action.OpenBenefits;

import kotlin.jvm.internal.Intrinsics;

public final class AllosButtonBenefitUi implements AllosActionButtonUi {
    public final int text = R.string.benefits;
    public final int iconId = R.drawable.ic_benefit_outline;
    /**
     * Fixed rank 1. The coupon button uses 2 and the online-purchase button uses 3.
     */
    public final int priority = 1;
    public final Action onAction;

    /**
     * Only an OpenBenefits action is accepted, but the field and getter expose it as plain Action.
     */
    public AllosButtonBenefitUi(Action.OpenBenefits onAction) {
        this.onAction = onAction;
    }

    public final int getText() {
        return this.text;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final Action getOnAction() {
        return this.onAction;
    }

    public final int hashCode() {
        // Combines text, iconId and priority with multiplier 31, then adds the action's hash, and
        // int overflow simply wraps. Symbolically this is ((text*31 + iconId)*31 + 1)*31 +
        // onAction.hashCode(). onAction must be non-null here because its hashCode is called
        // directly.
        return this.onAction.hashCode() + ((Integer.hashCode(this.text) * 31 + Integer.hashCode(this.iconId)) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosButtonBenefitUi)) {
            return false;
        }

        AllosButtonBenefitUi allosButtonBenefitUi = (AllosButtonBenefitUi) other;
        if (this.text != allosButtonBenefitUi.text) {
            return false;
        }

        if (this.iconId != allosButtonBenefitUi.iconId) {
            return false;
        }

        if (this.priority != allosButtonBenefitUi.priority) {
            return false;
        }

        // Null-safe comparison of the two actions. The three fixed fields always match between
        // instances of this class, so this check alone decides equality.
        return Intrinsics.areEqual(this.onAction, allosButtonBenefitUi.onAction);
    }

    public final String toString() {
        int text = this.text;
        int iconId = this.iconId;
        int priority = this.priority;
        Action action = this.onAction;
        StringBuilder sb = new StringBuilder("AllosButtonBenefitUi(text=").append(text).append(", iconId=").append(iconId).append(", priority=").append(priority).append(", onAction=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }
}
