/*
 * Holds one nullable string as an immutable value, and equality, hashing and text form all come
 * from that field, so two instances with the same gaHash, both null included, match.
 */
package br.com.garrora.signup.implementation.login.domain;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDomain {
    public final String gaHash;


    public CustomDomain(String gaHash) {
        this.gaHash = gaHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDomain)) {
            return false;
        }
        CustomDomain domain = (CustomDomain) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, but null against a string
        // does not.
        if (!Intrinsics.areEqual(this.gaHash, domain.gaHash)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String gaHash = this.gaHash;
        // Null maps to 0, so hashing never throws and agrees with equals for null values.
        return (gaHash == null ? 0 : gaHash.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CustomDomain(gaHash=");
        stringBuilder.append(this.gaHash);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
