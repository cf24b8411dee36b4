/*
 * Immutable pair of non-null title and value texts, compared, hashed and printed by both fields in
 * that order.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

public final class ParkingAlertDomain {
    public final String title;
    public final String value;

    /**
     * Both arguments go through Kotlin's non-null assertion, which throws at once on null instead
     * of storing it.
     */
    public ParkingAlertDomain(String title, String value) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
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
        if (!Intrinsics.areEqual(this.title, parkingAlertDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parkingAlertDomain.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash weighted by 31 plus value hash; e.g. title "a" (97) and value "b" (98) give
        // 97*31+98 = 3105, so swapping the two texts changes the hash.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParkingAlertDomain(title=").append(this.title).append(", value=").append(this.value).append(')').toString();
    }
}
