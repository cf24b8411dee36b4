package br.com.garrora.customer.features.benefits.benefithome.components.redeemed;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.List;

import unnamed.RestaurantCardKt$$ExternalSyntheticOutline0;

public final class RedeemedBenefitsUIState {

    public final List redeemedBenefitsByDate;
    public final int count;

    /**
     * Neither argument is checked. count is kept apart from the list, and equals requires both to
     * match.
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
        if (!Deadline$1.areEqual(this.redeemedBenefitsByDate, redeemedBenefitsUIState.redeemedBenefitsByDate)) {
            return false;
        }
        return this.count == redeemedBenefitsUIState.count;
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1 under the List contract, so an empty state with count 0 hashes
        // to 31. A null list throws here.
        return Integer.hashCode(this.count) + (this.redeemedBenefitsByDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedeemedBenefitsUIState(redeemedBenefitsByDate=");
        sb.append(this.redeemedBenefitsByDate);
        sb.append(", count=");
        return RestaurantCardKt$$ExternalSyntheticOutline0.appendIntChar(sb, this.count, ')');
    }
}
