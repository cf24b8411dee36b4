/*
 * Immutable record of the progress figures for one benefit level: purchase counts and spending
 * totals against expected targets, their percentages, and expiry information. The constructor
 * null-checks every reference field, so equals, hashCode and toString need no null branches. All
 * three walk the ten fields in constructor order, which keeps equal objects hashed alike.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;


public final class AllosBenefitLevelsDomain {
    public final AllosBenefitLevelIdDomain levelId;
    /**
     * totalSpent and totalSpentExpected are Strings while the two percentages are doubles. Nothing
     * here derives one from another, so keeping them consistent is up to whoever builds the
     * object.
     */
    public final double purchasesPercent;
    public final double totalSpentPercent;
    public final int daysToExpire;
    public final int purchases;
    public final int purchasesExpected;
    public final String levelName;
    public final String expirationDate;
    public final String totalSpent;
    public final String totalSpentExpected;

    /**
     * Throws on a null levelName, levelId, totalSpent, totalSpentExpected or expirationDate. The
     * int and double arguments are stored without range checks, so a negative daysToExpire or a
     * percentage above 100 is kept as given.
     */
    public AllosBenefitLevelsDomain(String levelName, AllosBenefitLevelIdDomain levelId, int purchases, int purchasesExpected, double purchasesPercent, String totalSpent, String totalSpentExpected, double totalSpentPercent, String expirationDate, int daysToExpire) {
        Intrinsics.checkNotNullParameter(levelName, "levelName");
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(totalSpent, "totalSpent");
        Intrinsics.checkNotNullParameter(totalSpentExpected, "totalSpentExpected");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        this.levelName = levelName;
        this.levelId = levelId;
        this.purchases = purchases;
        this.purchasesExpected = purchasesExpected;
        this.purchasesPercent = purchasesPercent;
        this.totalSpent = totalSpent;
        this.totalSpentExpected = totalSpentExpected;
        this.totalSpentPercent = totalSpentPercent;
        this.expirationDate = expirationDate;
        this.daysToExpire = daysToExpire;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosBenefitLevelsDomain)) {
            return false;
        }
        AllosBenefitLevelsDomain allosBenefitLevelsDomain = (AllosBenefitLevelsDomain) obj;
        if (!Intrinsics.areEqual(this.levelName, allosBenefitLevelsDomain.levelName)) {
            return false;
        }
        // levelId is an enum, so comparing with == gives the same answer as equals.
        if (this.levelId != allosBenefitLevelsDomain.levelId) {
            return false;
        }
        if (this.purchases != allosBenefitLevelsDomain.purchases) {
            return false;
        }
        if (this.purchasesExpected != allosBenefitLevelsDomain.purchasesExpected) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
        // Double.hashCode.
        if (Double.compare(this.purchasesPercent, allosBenefitLevelsDomain.purchasesPercent) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSpent, allosBenefitLevelsDomain.totalSpent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSpentExpected, allosBenefitLevelsDomain.totalSpentExpected)) {
            return false;
        }
        if (Double.compare(this.totalSpentPercent, allosBenefitLevelsDomain.totalSpentPercent) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, allosBenefitLevelsDomain.expirationDate)) {
            return false;
        }
        return this.daysToExpire == allosBenefitLevelsDomain.daysToExpire;
    }

    public final int hashCode() {
        // The expression is evaluated inside out: levelName*31 + levelId first, then each step
        // multiplies by 31 and adds the next field in constructor order, with daysToExpire added
        // last without a multiply. If every earlier part summed to 0 and daysToExpire were 7, the
        // result would be 7.
        return Integer.hashCode(this.daysToExpire) + (this.expirationDate.hashCode() + (Double.hashCode(this.totalSpentPercent) + (this.totalSpentExpected.hashCode() + (this.totalSpent.hashCode() + (Double.hashCode(this.purchasesPercent) + (Integer.hashCode(this.purchasesExpected) + (Integer.hashCode(this.purchases) + (this.levelId.hashCode() + (this.levelName.hashCode() * 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AllosBenefitLevelsDomain(levelName=");
        sb2.append(this.levelName);
        sb2.append(", levelId=");
        sb2.append(this.levelId);
        sb2.append(", purchases=");
        sb2.append(this.purchases);
        sb2.append(", purchasesExpected=");
        sb2.append(this.purchasesExpected);
        sb2.append(", purchasesPercent=");
        sb2.append(this.purchasesPercent);
        sb2.append(", totalSpent=");
        sb2.append(this.totalSpent);
        sb2.append(", totalSpentExpected=");
        sb2.append(this.totalSpentExpected);
        sb2.append(", totalSpentPercent=");
        sb2.append(this.totalSpentPercent);
        sb2.append(", expirationDate=");
        sb2.append(this.expirationDate);
        sb2.append(", daysToExpire=");
        return sb2.append(this.daysToExpire).append(')').toString();
    }
}
