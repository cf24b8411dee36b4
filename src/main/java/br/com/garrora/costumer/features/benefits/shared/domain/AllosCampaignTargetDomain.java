/*
 * Holds a campaign's target: a required target type plus four optional numbers (two Double amounts
 * and two Integer counts), any of which may be null. Equality compares each field null-safely.
 * hashCode counts null as 0, so a null amount and a zero amount hash alike yet are not equal.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;

import kotlin.jvm.internal.Intrinsics;

public final class AllosCampaignTargetDomain {

    public final AllosTypeTargetDomain type;

    /**
     * Nullable, and compared with Double.equals through areEqual, so NaN matches NaN while 0.0 and
     * -0.0 count as different.
     */
    public final Double balanceTarget;

    public final Double currentBalance;

    public final Integer purchaseQuantityTarget;

    public final Integer currentPurchaseQuantity;

    public AllosCampaignTargetDomain(AllosTypeTargetDomain type, Double balanceTarget, Double currentBalance, Integer purchaseQuantityTarget, Integer currentPurchaseQuantity) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.balanceTarget = balanceTarget;
        this.currentBalance = currentBalance;
        this.purchaseQuantityTarget = purchaseQuantityTarget;
        this.currentPurchaseQuantity = currentPurchaseQuantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosCampaignTargetDomain)) {
            return false;
        }
        AllosCampaignTargetDomain allosCampaignTargetDomain = (AllosCampaignTargetDomain) other;
        // type is an enum, so != is identity, and the four boxed numbers go through areEqual so
        // that two nulls count as equal.
        if (this.type != allosCampaignTargetDomain.type || !Intrinsics.areEqual(this.balanceTarget, allosCampaignTargetDomain.balanceTarget) || !Intrinsics.areEqual(this.currentBalance, allosCampaignTargetDomain.currentBalance) || !Intrinsics.areEqual(this.purchaseQuantityTarget, allosCampaignTargetDomain.purchaseQuantityTarget) || !Intrinsics.areEqual(this.currentPurchaseQuantity, allosCampaignTargetDomain.currentPurchaseQuantity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        Double balanceTarget = this.balanceTarget;
        // Each step adds the next field's hash (0 for null) and multiplies by 31. With every
        // number null, the result is the type's hash times 923521.
        int balanceHash = (typeHash + (balanceTarget == null ? 0 : balanceTarget.hashCode())) * 31;
        Double currentBalance = this.currentBalance;
        int currentBalanceHash = (balanceHash + (currentBalance == null ? 0 : currentBalance.hashCode())) * 31;
        Integer purchaseQuantityTarget = this.purchaseQuantityTarget;
        int quantityHash = (currentBalanceHash + (purchaseQuantityTarget == null ? 0 : purchaseQuantityTarget.hashCode())) * 31;
        Integer currentPurchaseQuantity = this.currentPurchaseQuantity;
        return quantityHash + (currentPurchaseQuantity != null ? currentPurchaseQuantity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null through string concatenation.
        return "AllosCampaignTargetDomain(type=" + this.type + ", balanceTarget=" + this.balanceTarget + ", currentBalance=" + this.currentBalance + ", purchaseQuantityTarget=" + this.purchaseQuantityTarget + ", currentPurchaseQuantity=" + this.currentPurchaseQuantity + ')';
    }
}
