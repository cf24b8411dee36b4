/*
 * Immutable UI state that wraps a single non-null ViewStates value. Equality, hashing and the
 * string form all come from that one field.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosMainBannerState implements BaseStateUI {

    public final ViewStates mainBannerState;

    public AllosMainBannerState(
            ViewStates mainBannerState
    ) {
        // Null is rejected here, which lets hashCode call mainBannerState.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(mainBannerState, "mainBannerState");
        this.mainBannerState = mainBannerState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AllosMainBannerState)) {
            return false;
        } else {
            AllosMainBannerState state = (AllosMainBannerState)o;
            // Equality depends only on the wrapped ViewStates; Intrinsics.areEqual falls back to
            // that object's equals.
            if (!Intrinsics.areEqual(this.mainBannerState, state.mainBannerState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.mainBannerState.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text such as AllosMainBannerState(mainBannerState=X), where X is the ViewStates'
        // own toString output.
        StringBuilder builder = new StringBuilder("AllosMainBannerState(mainBannerState=");
        builder.append(this.mainBannerState);
        builder.append(')');
        return builder.toString();
    }
}
