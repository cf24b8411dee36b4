/*
 * Immutable value holder for a store record with one required name and three nullable strings,
 * whose equality, hashing and text form cover all four fields. The mask constructor fills in
 * defaults and then delegates to the four-argument constructor, which is the only place the null
 * check on storeName runs.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosBenefitStoreDomain {

    public final String storeUniversalId;

    /**
     * Never null, because every construction path ends in the four-argument constructor, which
     * rejects a null storeName.
     */
    public final String storeName;

    public final String lucName;

    /**
     * Left null whenever the object is built through the mask constructor, which always passes
     * null for it.
     */
    public final String unusedName;

    // Default-arguments constructor: each set bit in the mask replaces the matching argument with its default.
    public AllosBenefitStoreDomain(String storeUniversalId, String storeName, String lucName, int mask) {
        // For example, mask 6 sets bits 2 and 4, so storeName becomes "" and lucName becomes null
        // while storeUniversalId is kept. With mask 0, a null storeName still reaches the check
        // and throws.
        this((mask & 1) != 0 ? null : storeUniversalId, (mask & 2) != 0 ? "" : storeName, (mask & 4) != 0 ? null : lucName, null);
    }

    public AllosBenefitStoreDomain(String storeUniversalId, String storeName, String lucName, String unusedName) {
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        this.storeUniversalId = storeUniversalId;
        this.storeName = storeName;
        this.lucName = lucName;
        this.unusedName = unusedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosBenefitStoreDomain)) {
            return false;
        }
        AllosBenefitStoreDomain allosBenefitStoreDomain = (AllosBenefitStoreDomain) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // nullable fields compare without a separate null check.
        if (!Intrinsics.areEqual(this.storeUniversalId, allosBenefitStoreDomain.storeUniversalId) || !Intrinsics.areEqual(this.storeName, allosBenefitStoreDomain.storeName) || !Intrinsics.areEqual(this.lucName, allosBenefitStoreDomain.lucName) || !Intrinsics.areEqual(this.unusedName, allosBenefitStoreDomain.unusedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String storeUniversalId = this.storeUniversalId;
        // Fields are folded in declaration order with multiplier 31, and null counts as 0. When
        // all three nullable fields are null, the result is storeName.hashCode() * 961.
        int combinedHash = (this.storeName.hashCode() + (storeUniversalId == null ? 0 : storeUniversalId.hashCode()) * 31) * 31;
        String lucName = this.lucName;
        int hash = (combinedHash + (lucName == null ? 0 : lucName.hashCode())) * 31;
        String unusedName = this.unusedName;
        return hash + (unusedName != null ? unusedName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosBenefitStoreDomain(storeUniversalId=");
        sb.append(this.storeUniversalId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", lucName=");
        sb.append(this.lucName);
        sb.append(", unusedName=");
        return sb.append(this.unusedName).append(')').toString();
    }
}
