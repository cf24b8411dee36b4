/*
 * Holds a location string, a raffle-date string, and a list of ValidityDomain entries as a plain
 * value object. All three are public final fields that must be non-null at construction. The
 * no-argument constructor supplies empty values. Equality, hashing and toString cover all three
 * fields in declaration order.
 */
package br.com.garrora.promotions.implementation.home.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AboutInfoDomain {
    public final String location;
    public final String raffleDate;
    public final List<ValidityDomain> validity;

    /**
     * Delegates with empty strings and a new, empty, mutable ArrayList, so each default instance
     * gets its own list.
     */
    public AboutInfoDomain() {
        this("", "", new ArrayList());
    }

    /**
     * Each argument must be non-null, or checkNotNullParameter throws. The list is stored by
     * reference, not copied.
     */
    public AboutInfoDomain(String location, String raffleDate, List<ValidityDomain> validity) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(raffleDate, "raffleDate");
        Intrinsics.checkNotNullParameter(validity, "validity");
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
        if (!Intrinsics.areEqual(this.location, aboutInfoDomain.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raffleDate, aboutInfoDomain.raffleDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validity, aboutInfoDomain.validity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (location * 31 + raffleDate) * 31 + validity. For the default
        // instance, empty strings hash to 0 and an empty list hashes to 1, giving (0 + 0) * 31 + 1
        // = 1.
        return this.validity.hashCode() + (this.location.hashCode() * 31 + this.raffleDate.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AboutInfoDomain(location=");
        sb.append(this.location);
        sb.append(", raffleDate=");
        sb.append(this.raffleDate);
        sb.append(", validity=");
        return sb.append(this.validity).append(')').toString();
    }
}
