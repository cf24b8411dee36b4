/*
 * Immutable triple of non-null strings title, value and type, with value equality, hashing and a
 * text form over all three.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

public final class ParkingScheduleDomain {
    public final String title;
    public final String type;
    public final String value;

    /**
     * Argument order is title, value, type, which differs from the field declaration order, so
     * positional callers must follow this order.
     */
    public ParkingScheduleDomain(String title, String value, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingScheduleDomain)) {
            return false;
        }
        ParkingScheduleDomain parkingScheduleDomain = (ParkingScheduleDomain) obj;
        if (!Intrinsics.areEqual(this.title, parkingScheduleDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parkingScheduleDomain.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, parkingScheduleDomain.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (title*31 + value)*31 + type; for example, hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        return this.type.hashCode() + (this.value.hashCode() + this.title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParkingScheduleDomain(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        return sb.append(this.type).append(')').toString();
    }
}
