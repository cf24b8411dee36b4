/*
 * Immutable UI state that wraps one non-null ViewStates value for the restaurant carousel.
 * Equality, hashing and the text form depend only on that single field.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosRestaurantCarouselState implements BaseStateUI {

    public final ViewStates restaurantsCarouselState;

    public AllosRestaurantCarouselState(
            ViewStates restaurantsCarouselState
    ) {
        // A null argument fails here, so hashCode can call restaurantsCarouselState.hashCode()
        // without guarding.
        Intrinsics.checkNotNullParameter(restaurantsCarouselState, "restaurantsCarouselState");
        this.restaurantsCarouselState = restaurantsCarouselState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AllosRestaurantCarouselState)) {
            return false;
        } else {
            AllosRestaurantCarouselState state = (AllosRestaurantCarouselState) o;
            // Equal only when the wrapped ViewStates values are equal according to
            // Intrinsics.areEqual, which defers to that object's equals.
            if (!Intrinsics.areEqual(this.restaurantsCarouselState, state.restaurantsCarouselState)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.restaurantsCarouselState.hashCode();
    }

    @Override
    public final String toString() {
        // Yields text such as AllosRestaurantCarouselState(restaurantsCarouselState=X), where X is
        // the ViewStates' own toString.
        StringBuilder builder = new StringBuilder("AllosRestaurantCarouselState(restaurantsCarouselState=");
        builder.append(this.restaurantsCarouselState);
        builder.append(')');
        return builder.toString();
    }
}
