/*
 * Wraps a list of option states as a value whose equality and hash go to the list, so two wrappers
 * match only when their lists hold equal elements in the same order.
 */
package br.com.garrora.signup.implementation.login.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SocialLoginOptionsDomain {
    /**
     * The constructor keeps the caller's list reference, so later changes to that list alter
     * equals and hashCode results.
     */
    public final List<SocialLoginOptionsStateDomain> loginOptionStates;


    public SocialLoginOptionsDomain(List<SocialLoginOptionsStateDomain> loginOptionStates) {
        this.loginOptionStates = loginOptionStates;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLoginOptionsDomain)) {
            return false;
        }
        SocialLoginOptionsDomain domain = (SocialLoginOptionsDomain) obj;
        if (!Intrinsics.areEqual(this.loginOptionStates, domain.loginOptionStates)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on the list directly, so loginOptionStates must be non-null here.
        return this.loginOptionStates.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("SocialLoginOptionsDomain(loginOptionStates=").append(this.loginOptionStates).append(')').toString();
    }
}
