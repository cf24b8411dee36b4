/*
 * Request body that Gson serializes as "ticketId", "value" and "benefitId". ticketId is required,
 * while benefitId may be null, and equality, hashing and the string form all treat a null
 * benefitId consistently.
 */
package br.com.garrora.customer.features.parking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PixInformationRequestBodyModel {
    @SerializedName("benefitId")
    private final String benefitId;
    @SerializedName("ticketId")
    private final String ticketId;
    @SerializedName("value")
    private final int value;

    /**
     * Only ticketId is null-checked. benefitId is left nullable for requests that carry no
     * benefit.
     */
    public PixInformationRequestBodyModel(String ticketId, int value, String benefitId) {
        Intrinsics.checkNotNullParameter(ticketId, "ticketId");
        this.ticketId = ticketId;
        this.value = value;
        this.benefitId = benefitId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixInformationRequestBodyModel)) {
            return false;
        }
        PixInformationRequestBodyModel pixInformationRequestBodyModel = (PixInformationRequestBodyModel) other;
        return Intrinsics.areEqual(this.ticketId, pixInformationRequestBodyModel.ticketId) && this.value == pixInformationRequestBodyModel.value && Intrinsics.areEqual(this.benefitId, pixInformationRequestBodyModel.benefitId);
    }

    @Override
    public final int hashCode() {
        int hash = ((this.ticketId.hashCode() * 31) + this.value) * 31;
        String benefitId = this.benefitId;
        // A null benefitId adds 0, which keeps hashCode from throwing and matches equals, since
        // areEqual treats two nulls as equal.
        return hash + (benefitId == null ? 0 : benefitId.hashCode());
    }

    @Override
    public final String toString() {
        // A null benefitId is printed as "benefitId=null".
        StringBuilder sb = new StringBuilder("PixInformationRequestBodyModel(ticketId=");
        sb.append(this.ticketId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", benefitId=");
        sb.append(this.benefitId);
        sb.append(')');
        return sb.toString();
    }
}
