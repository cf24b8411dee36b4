/*
 * Describes the next benefit level to reach: its id, name, expected purchase count and expected
 * total spent, with the last one held as text. Gson's SerializedName annotations fix the JSON key
 * for each field. The constructor rejects a null id, name or total, and equality and hashing cover
 * all four fields.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AllosNextBenefitLevelDomain {

    @SerializedName("id")
    private AllosBenefitLevelIdDomain id;

    @SerializedName("name")
    private String name;

    @SerializedName("purchasesExpected")
    private int purchasesExpected;

    /**
     * Stored as a String, so equals compares the text exactly, and two amounts written differently
     * count as different.
     */
    @SerializedName("totalSpentExpected")
    private String totalSpentExpected;

    public AllosNextBenefitLevelDomain(AllosBenefitLevelIdDomain id, String name, int purchasesExpected, String totalSpentExpected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalSpentExpected, "totalSpentExpected");
        this.id = id;
        this.name = name;
        this.purchasesExpected = purchasesExpected;
        this.totalSpentExpected = totalSpentExpected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosNextBenefitLevelDomain)) {
            return false;
        }
        AllosNextBenefitLevelDomain allosNextBenefitLevelDomain = (AllosNextBenefitLevelDomain) other;
        // id is compared by reference with !=, purchasesExpected by value, and the two strings
        // with areEqual.
        if (this.id != allosNextBenefitLevelDomain.id || !Intrinsics.areEqual(this.name, allosNextBenefitLevelDomain.name) || this.purchasesExpected != allosNextBenefitLevelDomain.purchasesExpected || !Intrinsics.areEqual(this.totalSpentExpected, allosNextBenefitLevelDomain.totalSpentExpected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((id * 31 + name) * 31 + purchasesExpected) * 31 + totalSpentExpected, where
        // Integer.hashCode returns the count itself.
        return this.totalSpentExpected.hashCode() + (Integer.hashCode(this.purchasesExpected) + (this.name.hashCode() + this.id.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosNextBenefitLevelDomain(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", purchasesExpected=");
        sb.append(this.purchasesExpected);
        sb.append(", totalSpentExpected=");
        return sb.append(this.totalSpentExpected).append(')').toString();
    }
}
