/*
 * Immutable description of a campaign: its target, an opt-in flag, a numeric coupon id, the
 * coupon's status and a description text. The target, status and description are required and
 * checked in the constructor. Equality and hashing cover all five fields.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosCampaignDomain {

    public final AllosCampaignTargetDomain campaignTarget;

    public final String description;

    /**
     * Primitive int, hashed through Integer.hashCode, which returns the value itself.
     */
    public final int couponId;

    public final AllosCouponStatusDomain couponStatus;
    public final boolean optIn;

    public AllosCampaignDomain(AllosCampaignTargetDomain campaignTarget, boolean optIn, int couponId, AllosCouponStatusDomain couponStatus, String description) {
        Intrinsics.checkNotNullParameter(campaignTarget, "campaignTarget");
        Intrinsics.checkNotNullParameter(couponStatus, "couponStatus");
        Intrinsics.checkNotNullParameter(description, "description");
        this.campaignTarget = campaignTarget;
        this.optIn = optIn;
        this.couponId = couponId;
        this.couponStatus = couponStatus;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosCampaignDomain)) {
            return false;
        }
        AllosCampaignDomain allosCampaignDomain = (AllosCampaignDomain) other;
        // couponStatus is an enum, so != is an identity comparison, while the target and
        // description go through areEqual and thus their own equals.
        if (!Intrinsics.areEqual(this.campaignTarget, allosCampaignDomain.campaignTarget) || this.optIn != allosCampaignDomain.optIn || this.couponId != allosCampaignDomain.couponId || this.couponStatus != allosCampaignDomain.couponStatus || !Intrinsics.areEqual(this.description, allosCampaignDomain.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((((target * 31 + optIn) * 31 + couponId) * 31 + status) * 31 + description),
        // with optIn as 1 or 0. For example, with target, status and description hashes of 0,
        // optIn true and couponId 5, the steps give 1, 36, 1116 and then 34596.
        return this.description.hashCode() + ((this.couponStatus.hashCode() + (Integer.hashCode(this.couponId) + ((this.campaignTarget.hashCode() * 31) + (this.optIn ? 1 : 0)) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosCampaignDomain(campaignTarget=");
        sb.append(this.campaignTarget);
        sb.append(", optIn=");
        sb.append(this.optIn);
        sb.append(", couponId=");
        sb.append(this.couponId);
        sb.append(", couponStatus=");
        sb.append(this.couponStatus);
        sb.append(", description=");
        return sb.append(this.description).append(')').toString();
    }
}
