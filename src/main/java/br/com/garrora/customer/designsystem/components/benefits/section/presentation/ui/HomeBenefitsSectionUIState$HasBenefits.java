/*
 * Represents the section state that carries a list of benefits, compared by value. Two instances
 * are equal when their lists are equal, and hashCode and toString both follow the list.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeBenefitsSectionUIState$HasBenefits extends HomeBenefitsSectionUIState {
    public final List benefits;

    public HomeBenefitsSectionUIState$HasBenefits(List benefits) {
        this.benefits = benefits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBenefitsSectionUIState$HasBenefits)) {
            return false;
        }
        HomeBenefitsSectionUIState$HasBenefits hasBenefits = (HomeBenefitsSectionUIState$HasBenefits) obj;
        // Intrinsics.areEqual also counts two null lists as equal, so equals works even when
        // benefits is null.
        if (Intrinsics.areEqual(this.benefits, hasBenefits.benefits)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list itself, so this needs benefits to be non-null, unlike equals.
        return this.benefits.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("HasBenefits(benefits=").append(this.benefits).append(')').toString();
    }
}
