package br.com.garrora.customer.features.parking.domain;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Both fields pass checkNotNullParameter at construction, so hashCode dereferences them without a
 * null branch.
 */
public final class ParkingAlertDomain {
    public final String title;
    public final String value;

    public ParkingAlertDomain(String title, String value) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(value, "value");
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingAlertDomain)) {
            return false;
        }
        ParkingAlertDomain parkingAlertDomain = (ParkingAlertDomain) obj;
        if (!Deadline$1.areEqual(this.title, parkingAlertDomain.title)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.value, parkingAlertDomain.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title is weighted by 31 before value is added. For example, title "a" (97) and value "b"
        // (98) give 97*31+98 = 3105.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("ParkingAlertDomain(title=").append(this.title).append(", value="), this.value, ')');
    }
}
