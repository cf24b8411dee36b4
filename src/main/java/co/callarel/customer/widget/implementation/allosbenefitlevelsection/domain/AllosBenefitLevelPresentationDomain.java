/*
 * Mutable value holder for a benefit level's display data: two nullable texts and a nullable
 * integer title. equals, hashCode and toString each cover the same three fields, so objects with
 * equal fields hash alike and print alike.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AllosBenefitLevelPresentationDomain {
    public String purchasesToUpgrade;
    public String moneySpentToUpgrade;
    public Integer title;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllosBenefitLevelPresentationDomain)) return false;

        AllosBenefitLevelPresentationDomain benefitLevelPresentationDomain = (AllosBenefitLevelPresentationDomain) o;
        String purchasesToUpgrade = benefitLevelPresentationDomain.purchasesToUpgrade;

        // Intrinsics.areEqual counts two nulls as equal, so two objects whose fields are all null
        // are equal.
        if (!Intrinsics.areEqual(this.purchasesToUpgrade, purchasesToUpgrade)) return false;
        if (!Intrinsics.areEqual(moneySpentToUpgrade, benefitLevelPresentationDomain.moneySpentToUpgrade))
            return false;
        if (!Intrinsics.areEqual(title, benefitLevelPresentationDomain.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String purchasesToUpgrade = this.purchasesToUpgrade;
        // Fields combine with multiplier 31, with 0 for each null field. For example, all three
        // fields null gives (0*31+0)*31+0 = 0.
        int result = (purchasesToUpgrade == null ? 0 : purchasesToUpgrade.hashCode()) * 31;
        String moneySpentToUpgrade = this.moneySpentToUpgrade;
        int hashUpToMoneySpent = (result + (moneySpentToUpgrade == null ? 0 : moneySpentToUpgrade.hashCode())) * 31;
        Integer title = this.title;
        return hashUpToMoneySpent + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AllosBenefitLevelPresentationDomain(purchasesToUpgrade=" + purchasesToUpgrade + ", moneySpentToUpgrade=" + moneySpentToUpgrade + ", title=" + title + ")";
    }
}
