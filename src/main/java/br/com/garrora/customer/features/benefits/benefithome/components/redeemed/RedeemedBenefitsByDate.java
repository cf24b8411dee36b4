/*
 * Groups a list of redeemed benefits under a date string, with value equality over both fields.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed;


import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

public final class RedeemedBenefitsByDate {

    public final List benefits;
    public final String date;

    /**
     * Only date is null-checked. hashCode calls benefits.hashCode(), so it needs a non-null list.
     */
    public RedeemedBenefitsByDate(AbstractList benefits, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.benefits = benefits;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedBenefitsByDate)) {
            return false;
        }
        RedeemedBenefitsByDate redeemedBenefitsByDate = (RedeemedBenefitsByDate) obj;
        if (!Intrinsics.areEqual(this.benefits, redeemedBenefitsByDate.benefits)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, redeemedBenefitsByDate.date);
    }

    @Override
    public final int hashCode() {
        // Computed as benefits.hashCode() * 31 + date.hashCode(). A list's hash is built from its
        // elements' hashes, so it changes whenever any contained benefit changes.
        return this.date.hashCode() + (this.benefits.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RedeemedBenefitsByDate(benefits=");
        sb.append(this.benefits);
        sb.append(", date=");
        return sb.append(this.date).append(')').toString();
    }
}
