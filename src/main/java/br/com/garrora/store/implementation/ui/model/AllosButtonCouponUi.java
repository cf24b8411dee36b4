/*
 * Immutable value model of the coupons action button. It has the same shape as the benefits
 * button, with a coupon text, a coupon icon and rank 2. Only the OpenCoupons action varies between
 * instances, and equality, hashing and toString are built from all four fields.
 */
package br.com.garrora.store.implementation.ui.model;


import br.com.garrora.customer.moocaplaza.R;
import br.com.garrora.store.implementation.ui.actions.Action;
import br.com.garrora.store.implementation.ui.actions.Action.OpenCoupons;

import kotlin.jvm.internal.Intrinsics;

public final class AllosButtonCouponUi implements AllosActionButtonUi {
    public final int text = R.string.coupons;
    public final int iconId = R.drawable.ic_coupon;
    /**
     * Constant 2, between the benefits button (1) and the online-purchase button (3).
     */
    public final int priority = 2;
    public final Action onAction;

    /**
     * The parameter type restricts the action to OpenCoupons. The field keeps it under the wider
     * Action type.
     */
    public AllosButtonCouponUi(Action.OpenCoupons onAction) {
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
        // With priority fixed at 2, this evaluates to ((text*31 + iconId)*31 + 2)*31 plus the
        // action's hash. Overflow wraps without error, and a null action would throw
        // NullPointerException.
        return this.onAction.hashCode() + ((Integer.hashCode(this.text) * 31 + Integer.hashCode(this.iconId)) * 31 + Integer.hashCode(this.priority)) * 31;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Instances of the other button classes never compare equal to this one, even when they
        // hold an equal action.
        if (!(other instanceof AllosButtonCouponUi)) {
            return false;
        }

        AllosButtonCouponUi allosButtonCouponUi = (AllosButtonCouponUi) other;
        if (this.text != allosButtonCouponUi.text) {
            return false;
        }

        if (this.iconId != allosButtonCouponUi.iconId) {
            return false;
        }

        if (this.priority != allosButtonCouponUi.priority) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals. Because
        // the constant fields always agree, the result depends only on the action.
        return Intrinsics.areEqual(this.onAction, allosButtonCouponUi.onAction);
    }

    public final String toString() {
        int text = this.text;
        int iconId = this.iconId;
        int priority = this.priority;
        Action action = this.onAction;
        StringBuilder sb = new StringBuilder("AllosButtonCouponUi(text=").append(text).append(", iconId=").append(iconId).append(", priority=").append(priority).append(", onAction=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }
}
