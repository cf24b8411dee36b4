/*
 * Pairs a text describing a promotion's dates with whether that promotion is active, as an
 * immutable value whose equality and hash cover both fields.
 */
package br.com.garrora.promotions.implementation.home.domain;


import kotlin.jvm.internal.Intrinsics;

public final class ValidityDomain {
    public final String dateInfo;

    public final boolean isPromotionActive;

    public ValidityDomain(String dateInfo, boolean isPromotionActive) {
        this.dateInfo = dateInfo;
        this.isPromotionActive = isPromotionActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidityDomain)) {
            return false;
        }
        ValidityDomain validityDomain = (ValidityDomain) obj;
        // Intrinsics.areEqual treats two null strings as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.dateInfo, validityDomain.dateInfo)) {
            return false;
        }
        if (this.isPromotionActive != validityDomain.isPromotionActive) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: dateInfo "a" (hash 97) with an active promotion gives 97 * 31 + 1 = 3008. The
        // same text for an inactive promotion gives 3007.
        int hashCode = this.dateInfo.hashCode() * 31;
        return hashCode + (this.isPromotionActive ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ValidityDomain(dateInfo=");
        sb.append(this.dateInfo);
        sb.append(", isPromotionActive=");
        return sb.append(this.isPromotionActive).append(')').toString();
    }
}
