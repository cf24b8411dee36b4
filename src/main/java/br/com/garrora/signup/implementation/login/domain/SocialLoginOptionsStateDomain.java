/*
 * Pairs a social login option type with an int visibility code, where 1 prints as ALWAYS and 2 as
 * HIDDEN. The constructor rejects 0, and equality and hashing use both fields.
 */
package br.com.garrora.signup.implementation.login.domain;


import br.com.garrora.signup.implementation.social.domain.SocialLoginOptionDomain;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginOptionsStateDomain {
    public final SocialLoginOptionDomain type;
    public final int visibility;


    /**
     * Visibility 0 is mapped to null, so checkNotNullParameter throws before any field is set;
     * type itself is not checked.
     */
    public SocialLoginOptionsStateDomain(SocialLoginOptionDomain type, int visibility) {
        // Checks the unboxed enum value of visibility.
        Intrinsics.checkNotNullParameter(visibility == 0 ? null : Integer.valueOf(visibility), "visibility");
        this.type = type;
        this.visibility = visibility;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginOptionsStateDomain)) {
            return false;
        }
        SocialLoginOptionsStateDomain domain = (SocialLoginOptionsStateDomain) obj;
        // type is compared by reference with !=, not through equals.
        if (this.type != domain.type) {
            return false;
        }
        return this.visibility == domain.visibility;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Subtracting 1 makes visibility 1 add nothing and 2 add 1, so with a type hash of 10 the
        // results are 310 and 311. A null type throws here.
        return (this.visibility - 1) + (this.type.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SocialLoginOptionsStateDomain(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", visibility=");
        // Any code other than 1 or 2, such as 3, prints as the text null.
        stringBuilder.append(this.visibility == 1 ? "ALWAYS" : this.visibility == 2 ? "HIDDEN" : "null");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
