/*
 * Pairs a required current benefit level with an optional next level. equals, hashCode and
 * toString cover both fields, and a null next is treated as a value of its own.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AllosCurrentBenefitLevelDomain {

    /**
     * May be null, since only current is checked in the constructor.
     */
    public final AllosNextBenefitLevelDomain next;

    public final AllosBenefitLevelsDomain current;

    public AllosCurrentBenefitLevelDomain(AllosBenefitLevelsDomain current, AllosNextBenefitLevelDomain next) {
        Intrinsics.checkNotNullParameter(current, "current");
        this.current = current;
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosCurrentBenefitLevelDomain)) {
            return false;
        }
        AllosCurrentBenefitLevelDomain allosCurrentBenefitLevelDomain = (AllosCurrentBenefitLevelDomain) other;
        // Both fields go through areEqual, so two objects with null next and equal current are
        // equal.
        if (Intrinsics.areEqual(this.current, allosCurrentBenefitLevelDomain.current) && Intrinsics.areEqual(this.next, allosCurrentBenefitLevelDomain.next)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int currentHash = this.current.hashCode() * 31;
        AllosNextBenefitLevelDomain next = this.next;
        // A null next contributes 0, so the hash is then current.hashCode() * 31.
        return currentHash + (next == null ? 0 : next.hashCode());
    }

    @Override
    public final String toString() {
        return "AllosCurrentBenefitLevelDomain(current=" + this.current + ", next=" + this.next + ')';
    }
}
