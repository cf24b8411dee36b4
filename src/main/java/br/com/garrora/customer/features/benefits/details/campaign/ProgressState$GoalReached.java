package br.com.garrora.customer.features.benefits.details.campaign;

import io.grpc.Deadline$1;

/**
 * Equality and hash follow the nested prizeType state, so two wrappers of equal states are equal.
 */
public final class ProgressState$GoalReached extends ProgressState {

    public final ProgressState prizeType;

    public ProgressState$GoalReached(ProgressState prizeType) {
        this.prizeType = prizeType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressState$GoalReached)) return false;
        return Deadline$1.areEqual(this.prizeType, ((ProgressState$GoalReached) other).prizeType);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // prizeType must be non-null, or hashCode throws NullPointerException.
        return this.prizeType.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GoalReached(prizeType=" + this.prizeType + ")";
    }
}
