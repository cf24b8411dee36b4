/*
 * Immutable UI state for the home benefits section that wraps a single carousel view state.
 * Equality, hashing and the string form all come from that one field, so two states holding equal
 * view states compare equal and can be treated as the same state.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.ui;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosHomeBenefitsSectionUIState implements BaseStateUI {
    public final ViewStates benefitsCarouselState;

    public AllosHomeBenefitsSectionUIState(ViewStates benefitsCarouselState) {
        this.benefitsCarouselState = benefitsCarouselState;
    }

    public final int hashCode() {
        return this.benefitsCarouselState.hashCode();
    }

    public final boolean equals(Object obj) {
        // The identity check returns early. Otherwise the other object must be the same class, and
        // its field is compared with null-tolerant equality.
        return this == obj || ((obj instanceof AllosHomeBenefitsSectionUIState) && Intrinsics.areEqual(this.benefitsCarouselState, ((AllosHomeBenefitsSectionUIState) obj).benefitsCarouselState));
    }

    public final String toString() {
        return new StringBuilder("AllosHomeBenefitsSectionUIState(benefitsCarouselState=").append(this.benefitsCarouselState).append(')').toString();
    }
}
