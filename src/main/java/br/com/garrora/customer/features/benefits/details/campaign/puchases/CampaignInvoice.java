/*
 * Immutable row for one invoice: a store name, value text, a float weight and that weight as text.
 * All three strings are null-checked, and equality and hashing cover all four fields.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases;


import kotlin.jvm.internal.Intrinsics;

public final class CampaignInvoice {

    public final String storeName;
    public final String value;
    public final float weight;
    public final String weightValue;

    /**
     * Weight comes first here, unlike the field order, so positional callers must follow this
     * parameter order.
     */
    public CampaignInvoice(float weight, String storeName, String value, String weightValue) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(weightValue, "weightValue");
        this.storeName = storeName;
        this.value = value;
        this.weight = weight;
        this.weightValue = weightValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignInvoice)) return false;
        CampaignInvoice campaignInvoice = (CampaignInvoice) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Intrinsics.areEqual(this.storeName, campaignInvoice.storeName) && Intrinsics.areEqual(this.value, campaignInvoice.value) && Float.compare(this.weight, campaignInvoice.weight) == 0 && Intrinsics.areEqual(this.weightValue, campaignInvoice.weightValue);
    }

    public final int hashCode() {
        // Folds the fields in the order storeName, value, weight, weightValue, multiplying the
        // running total by 31 before each addition.
        return this.weightValue.hashCode() + (Float.hashCode(this.weight) + (this.value.hashCode() + this.storeName.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignInvoice(storeName=");
        sb.append(this.storeName);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", weightValue=");
        return sb.append(this.weightValue).append(')').toString();
    }
}
