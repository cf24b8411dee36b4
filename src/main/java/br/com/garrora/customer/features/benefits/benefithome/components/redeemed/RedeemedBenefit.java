/*
 * Immutable value for one redeemed benefit: its type, description, image, store name, promotion
 * flag and coupon id. The constructor rejects null for the four reference fields, so equals,
 * hashCode and toString read them without null guards. Equality and hashing cover all six fields,
 * so two instances with matching fields count as the same benefit.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed;


import br.com.garrora.customer.model.benefit.BenefitType;

import kotlin.jvm.internal.Intrinsics;


public final class RedeemedBenefit {

    public final BenefitType benefitType;
    public final String description;
    public final String image;
    public final String storeName;
    public final boolean isPromotion;
    public final int couponId;

    public RedeemedBenefit(String description, boolean isPromotion, String image, BenefitType benefitType, String storeName, int couponId) {
        // Each check throws if its argument is null. All checks run before any field is assigned,
        // so a null argument never leaves a half-built object.
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        this.benefitType = benefitType;
        this.description = description;
        this.image = image;
        this.storeName = storeName;
        this.isPromotion = isPromotion;
        this.couponId = couponId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedBenefit)) {
            return false;
        }
        RedeemedBenefit redeemedBenefit = (RedeemedBenefit) obj;
        // benefitType is compared by reference, not with equals. The string fields below go
        // through the null-safe areEqual.
        if (this.benefitType != redeemedBenefit.benefitType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, redeemedBenefit.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, redeemedBenefit.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, redeemedBenefit.storeName)) {
            return false;
        }
        if (this.isPromotion != redeemedBenefit.isPromotion) {
            return false;
        }
        return this.couponId == redeemedBenefit.couponId;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with h = h * 31 + next: benefitType, description, image,
        // storeName, then isPromotion as 1 or 0, then couponId. Example: benefitType hash 1, all
        // string hashes 0, promotion true, couponId 5 gives 923521, then 923522, then 28629182,
        // then 28629187.
        int stringsHash = (this.storeName.hashCode() + (this.image.hashCode() + (this.description.hashCode() + this.benefitType.hashCode() * 31) * 31) * 31) * 31;
        int promotionHash = this.isPromotion ? 1 : 0;
        return Integer.hashCode(this.couponId) + ((stringsHash + promotionHash) * 31);
    }

    @Override
    public final String toString() {
        // The result reads like "RedeemedBenefit(benefitType=X, description=..., couponId=5)",
        // with fields in equality order.
        StringBuilder sb = new StringBuilder("RedeemedBenefit(benefitType=");
        sb.append(this.benefitType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", isPromotion=");
        sb.append(this.isPromotion);
        sb.append(", couponId=");
        return sb.append(this.couponId).append(')').toString();
    }
}
