package br.com.garrora.customer.features.parking.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

public final class ParkingScheduleDomain {
    public final String title;
    public final String type;
    public final String value;

    /**
     * Parameters run title, value, type. Callers passing strings by position must follow this
     * order, since all three share one type and a swap compiles silently.
     */
    public ParkingScheduleDomain(String title, String value, String type) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(value, "value");
        Deadline$1.checkNotNullParameter(type, "type");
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
        if (!Deadline$1.areEqual(this.title, parkingScheduleDomain.title)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.value, parkingScheduleDomain.value)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.type, parkingScheduleDomain.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is added last, after title and value are folded with factor 31, matching the order
        // of equals.
        return this.type.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.value, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParkingScheduleDomain(title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", type=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.type, ')');
    }
}
