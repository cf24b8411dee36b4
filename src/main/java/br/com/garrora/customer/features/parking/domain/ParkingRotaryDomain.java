/*
 * Immutable record of four non-null strings, title, subTitle, value and subValue, compared, hashed
 * and printed field by field in that order.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

public final class ParkingRotaryDomain {
    public final String subTitle;
    public final String subValue;
    public final String title;
    public final String value;

    /**
     * Parameter order is title, subTitle, value, subValue; each is asserted non-null, so a null
     * throws before any field is set.
     */
    public ParkingRotaryDomain(String title, String subTitle, String value, String subValue) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(subValue, "subValue");
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
        this.subValue = subValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingRotaryDomain)) {
            return false;
        }
        ParkingRotaryDomain parkingRotaryDomain = (ParkingRotaryDomain) obj;
        if (!Intrinsics.areEqual(this.title, parkingRotaryDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, parkingRotaryDomain.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parkingRotaryDomain.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subValue, parkingRotaryDomain.subValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold over title, subTitle, value and subValue; with hashes 1, 2, 3 and
        // 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return this.subValue.hashCode() + (this.value.hashCode() + (this.subTitle.hashCode() + this.title.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Produces the same Name(field=value, ...) form as the other domain classes, appending the
        // four fields in declaration order.
        StringBuilder sb = new StringBuilder("ParkingRotaryDomain(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", subValue=");
        return sb.append(this.subValue).append(')').toString();
    }
}
