/*
 * Holds a login token pair with cnpj, email and a nested UserDomain in a mutable object with no
 * explicit constructor, so every field starts null and callers assign them directly. equals
 * compares all five fields null-safely, and the user check goes to UserDomain.equals.
 */
package br.com.garrora.signup.implementation.login.domain;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TokenDomain {
    /**
     * The fields are public and non-final, so changing one after the object is used as a hash key
     * changes its hashCode.
     */
    public String cnpj;
    public String email;
    public String refreshToken;
    public String token;
    public UserDomain userData;


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenDomain)) {
            return false;
        }
        TokenDomain domain = (TokenDomain) obj;
        if (!Intrinsics.areEqual(this.cnpj, domain.cnpj)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, domain.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, domain.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, domain.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userData, domain.userData)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds cnpj, email, refreshToken and token, multiplying by 31 at each step, then adds
        // userData's hash unmultiplied. email and the tokens go through Objects.hashCode and give
        // 0 when null, but cnpj and userData are dereferenced directly and must be set first.
        return this.userData.hashCode() + (((this.cnpj.hashCode() * 31 + Objects.hashCode(this.email)) * 31 + Objects.hashCode(this.refreshToken)) * 31 + Objects.hashCode(this.token)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TokenDomain(cnpj=");
        stringBuilder.append(this.cnpj);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", refreshToken=");
        stringBuilder.append(this.refreshToken);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append(", userData=");
        stringBuilder.append(this.userData);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
