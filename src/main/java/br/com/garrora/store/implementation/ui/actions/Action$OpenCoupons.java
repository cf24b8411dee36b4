package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Equality and hash depend only on lucName, which must be non-null.
 */
public final class Action$OpenCoupons implements Action {
    public final String lucName;

    public Action$OpenCoupons(String lucName) {
        Deadline$1.checkNotNullParameter(lucName, "lucName");
        this.lucName = lucName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$OpenCoupons)) return false;
        // Unequal to OpenBenefits or OpenDetail with the same lucName, because the class check
        // comes first.
        return Deadline$1.areEqual(this.lucName, ((Action$OpenCoupons) other).lucName);
    }

    @Override
    public final int hashCode() {
        return this.lucName.hashCode();
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("OpenCoupons(lucName="), this.lucName, ')');
    }
}
