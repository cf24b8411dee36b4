package br.com.garrora.customer.features.benefits.details.campaign.puchases;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

public final class CampaignInvoice {

    public final String storeName;
    public final String value;
    public final float weight;
    public final String weightValue;

    /**
     * weight comes first among the arguments, ahead of the three strings, unlike the field order.
     * Swapping the strings still compiles, so check call sites.
     */
    public CampaignInvoice(float weight, String storeName, String value, String weightValue) {
        Deadline$1.checkNotNullParameter(storeName, "storeName");
        Deadline$1.checkNotNullParameter(value, "value");
        Deadline$1.checkNotNullParameter(weightValue, "weightValue");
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
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Deadline$1.areEqual(this.storeName, campaignInvoice.storeName) && Deadline$1.areEqual(this.value, campaignInvoice.value) && Float.compare(this.weight, campaignInvoice.weight) == 0 && Deadline$1.areEqual(this.weightValue, campaignInvoice.weightValue);
    }

    public final int hashCode() {
        // This combines the same four fields equals compares, so equal invoices hash alike.
        return this.weightValue.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.weight, Scale$$ExternalSyntheticOutline0.m(this.value, this.storeName.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CampaignInvoice(storeName=");
        sb.append(this.storeName);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", weightValue=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.weightValue, ')');
    }
}
