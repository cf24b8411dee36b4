/*
 * Immutable holder of a total amount as text and a raw list, with equality, hash and string form
 * derived from both fields.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases;


import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

public final class CampaignBenefitPurchasesState {

    public final String totalAmount;
    public final List invoicesForDay;

    public CampaignBenefitPurchasesState(String totalAmount, AbstractList invoicesForDay) {
        // Only the total is null-checked; the list is stored as given and must be non-null,
        // because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        this.totalAmount = totalAmount;
        this.invoicesForDay = invoicesForDay;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignBenefitPurchasesState)) return false;
        CampaignBenefitPurchasesState campaignBenefitPurchasesState = (CampaignBenefitPurchasesState) other;
        return Intrinsics.areEqual(this.totalAmount, campaignBenefitPurchasesState.totalAmount) && Intrinsics.areEqual(this.invoicesForDay, campaignBenefitPurchasesState.invoicesForDay);
    }

    public final int hashCode() {
        // Computes 31 * hash(totalAmount) + hash(list), so states with equal totals and equal
        // lists share a hash.
        return this.invoicesForDay.hashCode() + (this.totalAmount.hashCode() * 31);
    }

    public final String toString() {
        return new StringBuilder("CampaignBenefitPurchasesState(totalAmount=").append(this.totalAmount).append(", invoicesForDay=").append(this.invoicesForDay).append(')').toString();
    }
}
