/*
 * Immutable group that pairs a day label with a raw list of invoices, compared and hashed by both
 * fields.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases;


import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

public final class CampaignInvoicesForDay {

    public final String day;
    public final List invoices;

    /**
     * Only day is null-checked; invoices must be non-null because hashCode dereferences it.
     */
    public CampaignInvoicesForDay(String day, AbstractList invoices) {
        Intrinsics.checkNotNullParameter(day, "day");
        this.day = day;
        this.invoices = invoices;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignInvoicesForDay)) return false;
        CampaignInvoicesForDay campaignInvoicesForDay = (CampaignInvoicesForDay) other;
        return Intrinsics.areEqual(this.day, campaignInvoicesForDay.day) && Intrinsics.areEqual(this.invoices, campaignInvoicesForDay.invoices);
    }

    public final int hashCode() {
        return this.invoices.hashCode() + (this.day.hashCode() * 31);
    }

    public final String toString() {
        return new StringBuilder("CampaignInvoicesForDay(day=").append(this.day).append(", invoices=").append(this.invoices).append(')').toString();
    }
}
