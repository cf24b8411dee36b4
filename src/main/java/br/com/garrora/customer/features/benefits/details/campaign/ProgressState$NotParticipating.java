package br.com.garrora.customer.features.benefits.details.campaign;

import unnamed.RestaurantCardKt$$ExternalSyntheticOutline0;

/**
 * This is keyed only by benefitId: equal ids give equal states and equal hashes, whatever the
 * instance.
 */
public final class ProgressState$NotParticipating extends ProgressState {

    public final int benefitId;

    public ProgressState$NotParticipating(int benefitId) {
        this.benefitId = benefitId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressState$NotParticipating)) return false;
        return this.benefitId == ((ProgressState$NotParticipating) other).benefitId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.benefitId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return RestaurantCardKt$$ExternalSyntheticOutline0.m(new StringBuilder("NotParticipating(benefitId="), this.benefitId, ')');
    }
}
