/*
 * Screen state holding the date-grouped redeemed benefits plus a count. The count is stored as
 * given and is not derived from the list size, so the caller keeps the two consistent.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class RedeemedBenefitsUIState {

    public final List redeemedBenefitsByDate;
    public final int count;

    /**
     * Neither argument is checked. hashCode dereferences the list, so it must not be null.
     */
    public RedeemedBenefitsUIState(ArrayList redeemedBenefitsByDate, int count) {
        this.redeemedBenefitsByDate = redeemedBenefitsByDate;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedBenefitsUIState)) {
            return false;
        }
        RedeemedBenefitsUIState redeemedBenefitsUIState = (RedeemedBenefitsUIState) obj;
        if (!Intrinsics.areEqual(this.redeemedBenefitsByDate, redeemedBenefitsUIState.redeemedBenefitsByDate)) {
            return false;
        }
        return this.count == redeemedBenefitsUIState.count;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, list hash 2 and count 3 give 2 *
        // 31 + 3 = 65.
        return Integer.hashCode(this.count) + (this.redeemedBenefitsByDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedeemedBenefitsUIState(redeemedBenefitsByDate=");
        sb.append(this.redeemedBenefitsByDate);
        sb.append(", count=");
        return sb.append(this.count).append(')').toString();
    }
}
