/*
 * Holds one store phone number, its type label and a visibility flag as an immutable value; the
 * number and type are required to be non-null.
 */
package br.com.garrora.store.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreDetailsPhoneDomain {
    public final String phone;
    public final String phoneType;
    public final boolean shouldBeVisible;

    public AllosStoreDetailsPhoneDomain(String phone, String phoneType, boolean shouldBeVisible) {
        // A null number or type throws here, which lets equals and hashCode use both fields
        // without guards.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(phoneType, "phoneType");
        this.phone = phone;
        this.phoneType = phoneType;
        this.shouldBeVisible = shouldBeVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDetailsPhoneDomain)) {
            return false;
        }
        AllosStoreDetailsPhoneDomain allosStoreDetailsPhoneDomain = (AllosStoreDetailsPhoneDomain) obj;
        // The two strings are compared null-safely and the flag with ==, so equal numbers with
        // different visibility are not equal.
        return Intrinsics.areEqual(this.phone, allosStoreDetailsPhoneDomain.phone) && Intrinsics.areEqual(this.phoneType, allosStoreDetailsPhoneDomain.phoneType) && this.shouldBeVisible == allosStoreDetailsPhoneDomain.shouldBeVisible;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 or 0 after the strings, so for "a", "b" and false this is (97 * 31 + 98)
        // * 31 + 0 = 96255.
        return (this.shouldBeVisible ? 1 : 0) + (this.phone.hashCode() * 31 + this.phoneType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreDetailsPhoneDomain(phone=");
        sb.append(this.phone);
        sb.append(", phoneType=");
        sb.append(this.phoneType);
        sb.append(", shouldBeVisible=");
        return sb.append(this.shouldBeVisible).append(')').toString();
    }
}
