/*
 * Holds a partner record as eight nullable values with value-based equality, hashing and a
 * readable string form, in the shape of a Kotlin data class. All fields are public and final, so
 * an instance does not change after construction; equals, hashCode and toString each cover the
 * same eight fields in the same order.
 */
package br.com.garrora.customer.profile.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

public final class PartnerDomain {

    public final String customerId;

    public final String code;

    public final String cnpj;

    public final String luc;

    public final String realmCode;

    public final Boolean isShopKeeper;

    public final String createdAt;

    public final String updatedAt;

    public PartnerDomain(String customerId, String code,
                         String cnpj, String luc, String realmCode,
                         Boolean isShopKeeper, String createdAt, String updatedAt) {

        this.customerId = customerId;
        this.code = code;
        this.cnpj = cnpj;
        this.luc = luc;
        this.realmCode = realmCode;
        this.isShopKeeper = isShopKeeper;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof, so null yields false; the class is final, so no subclass can break
        // symmetry.
        if (!(other instanceof PartnerDomain)) {
            return false;
        }
        PartnerDomain domain = (PartnerDomain) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // compare null-safely; a field added to the class must be added here and in hashCode so
        // equal objects keep equal hashes.
        return Intrinsics.areEqual(customerId, domain.customerId)
                && Intrinsics.areEqual(code, domain.code)
                && Intrinsics.areEqual(cnpj, domain.cnpj)
                && Intrinsics.areEqual(luc, domain.luc)
                && Intrinsics.areEqual(realmCode, domain.realmCode)
                && Intrinsics.areEqual(isShopKeeper, domain.isShopKeeper)
                && Intrinsics.areEqual(createdAt, domain.createdAt)
                && Intrinsics.areEqual(updatedAt, domain.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Each step is result times 31 plus the field's hash, with null as 0; with every field
        // null the result is 0, and with only updatedAt set it is that string's hash alone.
        int result = customerId == null ? 0 : customerId.hashCode();
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (cnpj == null ? 0 : cnpj.hashCode());
        result = result * 31 + (luc == null ? 0 : luc.hashCode());
        result = result * 31 + (realmCode == null ? 0 : realmCode.hashCode());
        result = result * 31 + (isShopKeeper == null ? 0 : isShopKeeper.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        return result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("PartnerDomain(customerId=").append(customerId)
                .append(", code=").append(code).append(", cnpj=").append(cnpj).append(", luc=").append(luc)
                .append(", realmCode=").append(realmCode).append(", isShopKeeper=").append(isShopKeeper)
                .append(", createdAt=").append(createdAt).append(", updatedAt=").append(updatedAt).append(')').toString();
    }
}
