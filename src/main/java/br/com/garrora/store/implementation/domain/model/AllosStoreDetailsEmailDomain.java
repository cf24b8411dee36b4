/*
 * Holds one store email address, its type label and a visibility flag as an immutable value; the
 * address and type are required to be non-null.
 */
package br.com.garrora.store.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreDetailsEmailDomain {
    public final String email;
    public final String emailType;
    public final boolean shouldBeVisible;

    public AllosStoreDetailsEmailDomain(String email, String emailType, boolean shouldBeVisible) {
        // A null address or type throws here, which lets equals and hashCode use both fields
        // without guards.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(emailType, "emailType");
        this.email = email;
        this.emailType = emailType;
        this.shouldBeVisible = shouldBeVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDetailsEmailDomain)) {
            return false;
        }
        AllosStoreDetailsEmailDomain allosStoreDetailsEmailDomain = (AllosStoreDetailsEmailDomain) obj;
        // The two strings are compared null-safely and the flag with ==, so equal addresses with
        // different visibility are not equal.
        return Intrinsics.areEqual(this.email, allosStoreDetailsEmailDomain.email) && Intrinsics.areEqual(this.emailType, allosStoreDetailsEmailDomain.emailType) && this.shouldBeVisible == allosStoreDetailsEmailDomain.shouldBeVisible;
    }

    @Override
    public final int hashCode() {
        // The flag adds 1 or 0 after the strings, so for "a", "b" and true this is (97 * 31 + 98)
        // * 31 + 1 = 96256.
        return (this.shouldBeVisible ? 1 : 0) + (this.email.hashCode() * 31 + this.emailType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStoreDetailsEmailDomain(email=");
        sb.append(this.email);
        sb.append(", emailType=");
        sb.append(this.emailType);
        sb.append(", shouldBeVisible=");
        return sb.append(this.shouldBeVisible).append(')').toString();
    }

}
