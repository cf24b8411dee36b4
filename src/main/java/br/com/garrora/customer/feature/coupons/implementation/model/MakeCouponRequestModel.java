/*
 * Immutable request body that carries one benefit id. Gson serializes it, and instances compare,
 * hash and print by that id alone.
 */
package br.com.garrora.customer.feature.coupons.implementation.model;

import com.google.gson.annotations.SerializedName;


public final class MakeCouponRequestModel {
    /**
     * The annotation pins the JSON key to "benefitId", so renaming the field does not change the
     * payload.
     */
    @SerializedName("benefitId")
    private final int benefitId;

    public MakeCouponRequestModel(int benefitId) {
        this.benefitId = benefitId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MakeCouponRequestModel)) {
            return false;
        }
        MakeCouponRequestModel model = (MakeCouponRequestModel) o;
        return benefitId == model.benefitId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(benefitId);
    }

    @Override
    public final String toString() {
        // For example, an id of 7 prints as MakeCouponRequestModel(benefitId=7).
        return new StringBuilder("MakeCouponRequestModel(benefitId=").append(benefitId).append(')').toString();
    }
}
