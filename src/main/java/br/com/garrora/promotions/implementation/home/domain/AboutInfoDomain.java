package br.com.garrora.promotions.implementation.home.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain value holder compared field by field. It has no Parcelable or Gson mapping.
 */
public final class AboutInfoDomain {
    public final String location;
    public final String raffleDate;
    public final List<String> validity;

    /**
     * Default instance with empty strings and a fresh mutable list, so each default gets its own
     * list.
     */
    public AboutInfoDomain() {
        this("", "", new ArrayList());
    }

    /**
     * The validity list is stored by reference, not copied. Later changes made through the
     * caller's list alter equals, hashCode and toString.
     */
    public AboutInfoDomain(String location, String raffleDate, List<String> validity) {
        Deadline$1.checkNotNullParameter(location, "location");
        Deadline$1.checkNotNullParameter(raffleDate, "raffleDate");
        Deadline$1.checkNotNullParameter(validity, "validity");
        this.location = location;
        this.raffleDate = raffleDate;
        this.validity = validity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutInfoDomain)) {
            return false;
        }
        AboutInfoDomain aboutInfoDomain = (AboutInfoDomain) other;
        if (!Deadline$1.areEqual(this.location, aboutInfoDomain.location)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.raffleDate, aboutInfoDomain.raffleDate)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.validity, aboutInfoDomain.validity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.validity.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.raffleDate, this.location.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AboutInfoDomain(location=");
        sb.append(this.location);
        sb.append(", raffleDate=");
        sb.append(this.raffleDate);
        sb.append(", validity=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.validity, ')');
    }
}
