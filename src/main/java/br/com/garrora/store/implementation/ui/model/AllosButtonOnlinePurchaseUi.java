/*
 * Immutable value model of the online-purchase action button, with rank 3. Unlike the other two
 * buttons, it assigns its constant text, icon and priority inside the constructor instead of in
 * the field declarations. The effect is the same: every instance carries identical constants, and
 * only the OpenOnlinePurchase action distinguishes one instance from another.
 */
package br.com.garrora.store.implementation.ui.model;


import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.store.implementation.ui.actions.Action;
import br.com.garrora.store.implementation.ui.actions.Action.OpenOnlinePurchase;

import kotlin.jvm.internal.Intrinsics;

public final class AllosButtonOnlinePurchaseUi implements AllosActionButtonUi {
    public final int text;
    public final int iconId;
    public final int priority;
    public final Action onAction;

    /**
     * All three constants are set on every construction path. The caller supplies only the action,
     * which is stored without a null check.
     */
    public AllosButtonOnlinePurchaseUi(Action.OpenOnlinePurchase onAction) {
        this.text = R.string.online_purchase;
        this.iconId = R.drawable.ic_shopping;
        this.priority = 3;
        this.onAction = onAction;
    }

    @Override
    public final int getText() {
        return this.text;
    }

    @Override
    public final int getIconId() {
        return this.iconId;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final Action getOnAction() {
        return this.onAction;
    }

    public final int hashCode() {
        // First part of the 31-based hash: (text*31 + iconId)*31.
        int hash = (Integer.hashCode(this.text) * 31 + Integer.hashCode(this.iconId)) * 31;
        // Completes the hash as (hash + 3)*31 + onAction.hashCode(), giving the same formula as
        // the other button classes. The action must be non-null or this call throws.
        return this.onAction.hashCode() + (hash + Integer.hashCode(this.priority)) * 31;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Both subclasses and unrelated types are rejected, so a coupon button holding an equal
        // action is still unequal.
        if (!(other instanceof AllosButtonOnlinePurchaseUi)) {
            return false;
        }

        AllosButtonOnlinePurchaseUi allosButtonOnlinePurchaseUi = (AllosButtonOnlinePurchaseUi) other;
        if (this.text != allosButtonOnlinePurchaseUi.text) {
            return false;
        }

        if (this.iconId != allosButtonOnlinePurchaseUi.iconId) {
            return false;
        }

        if (this.priority != allosButtonOnlinePurchaseUi.priority) {
            return false;
        }

        // The field comparisons above can only fail for foreign instances. Within this class, this
        // null-safe action comparison is what matters.
        return Intrinsics.areEqual(this.onAction, allosButtonOnlinePurchaseUi.onAction);
    }

    public final String toString() {
        int text = this.text;
        int iconId = this.iconId;
        int priority = this.priority;
        Action action = this.onAction;
        // Prints the resource ids as raw integers, not as resolved strings or drawables.
        StringBuilder sb = new StringBuilder("AllosButtonOnlinePurchaseUi(text=").append(text).append(", iconId=").append(iconId).append(", priority=").append(priority).append(", onAction=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }
}
