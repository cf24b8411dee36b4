/*
 * Models a benefit campaign's progress as a closed set of state subclasses and computes a progress
 * fraction between 0 and 1 from a Benefit. Most states are stateless singletons reached through
 * INSTANCE. GoalReached wraps another ProgressState and NotParticipating carries a benefit id, and
 * both compare by value. The static helper reads the campaign target, divides current progress by
 * a guarded divisor and clamps the result to PERCENTAGE_RANGE.
 */
package br.com.garrora.customer.features.benefits.details.campaign;


import br.com.garrora.customer.model.benefit.Benefit;
import br.com.garrora.customer.model.benefit.Campaign;
import br.com.garrora.customer.model.benefit.CampaignTarget;
import br.com.garrora.customer.model.benefit.TypeTarget;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressState {

    /**
     * Both ends are inclusive, so a target met exactly yields 1.0 and no progress yields 0.0.
     */
    public static final ClosedFloatingPointRange<Float> PERCENTAGE_RANGE = RangesKt.rangeTo(0.0f, 1.0f);

    // Ratio of the current value to the campaign target, clamped to PERCENTAGE_RANGE.
    public static final float toCampaignProgressPercentage(Benefit benefit) {
        CampaignTarget target;
        float coerceIn;
        Campaign campaign = benefit.getCampaign();
        // A missing campaign or target gives 0 instead of failing; the target is captured in the
        // same test so later lines can reuse it.
        if (campaign == null || (target = campaign.getCampaignTarget()) == null) {
            return 0.0f;
        }
        // Only BALANCE takes the money path; any other type, including null, is read as a purchase
        // count.
        if (target.getType() == TypeTarget.BALANCE) {
            Double currentBalanceValue = target.getCurrentBalance();
            double currentBalance = currentBalanceValue != null ? currentBalanceValue.doubleValue() : 0.0d;
            Double balanceTarget = target.getBalanceTarget();
            double balanceDivisor = 1.0d;
            // A null, zero or negative target leaves the divisor at 1, so the raw balance is
            // clamped directly (0.4 stays 0.4, 250 becomes 1.0). With a target of 200, a balance
            // of 150 gives 0.75.
            if (balanceTarget != null && balanceTarget.doubleValue() > 0.0d) {
                balanceDivisor = balanceTarget.doubleValue();
            }
            coerceIn = (float) (currentBalance / balanceDivisor);
        } else {
            Integer currentPurchaseQuantityValue = target.getCurrentPurchaseQuantity();
            int currentPurchaseQuantity = currentPurchaseQuantityValue != null ? currentPurchaseQuantityValue.intValue() : 0;
            Integer purchaseQuantityTarget = target.getPurchaseQuantityTarget();
            int purchaseDivisor = 1;
            // With a target of 5, 7 purchases give 1.4 before clamping; targets of 1 or less
            // divide by 1.
            if (purchaseQuantityTarget != null && purchaseQuantityTarget.intValue() > 1) {
                purchaseDivisor = purchaseQuantityTarget.intValue();
            }
            // Widening to double avoids integer division, so 3 of 4 purchases gives 0.75 rather
            // than 0.
            coerceIn = (float) ((double) currentPurchaseQuantity / purchaseDivisor);
        }
        // Overshoot such as 1.4 is capped at 1.0, and negative values rise to 0.0.
        return ((Number) RangesKt.coerceIn(Float.valueOf(coerceIn), PERCENTAGE_RANGE)).floatValue();
    }

    public static final class AlmostThere extends ProgressState {
        public static final AlmostThere INSTANCE = new AlmostThere();
    }

    public static final class Expired extends ProgressState {
        public static final Expired INSTANCE = new Expired();
    }

    public static final class GoalReached extends ProgressState {

        /**
         * Compared with a null-tolerant check in equals.
         */
        public final ProgressState prizeType;

        public GoalReached(ProgressState prizeType) {
            this.prizeType = prizeType;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GoalReached)) return false;
            return Intrinsics.areEqual(this.prizeType, ((GoalReached) other).prizeType);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.prizeType.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "GoalReached(prizeType=" + this.prizeType + ")";
        }
    }

    public static final class InProgress extends ProgressState {
        public static final InProgress INSTANCE = new InProgress();
    }

    public static final class MissingCampaign extends ProgressState {
        public static final MissingCampaign INSTANCE = new MissingCampaign();
    }

    public static final class NotParticipating extends ProgressState {

        /**
         * This id alone decides equality and the hash.
         */
        public final int benefitId;

        public NotParticipating(int benefitId) {
            this.benefitId = benefitId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NotParticipating)) return false;
            return this.benefitId == ((NotParticipating) other).benefitId;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return Integer.hashCode(this.benefitId);
        }

        @Override // java.lang.Object
        public final String toString() {
            return new StringBuilder("NotParticipating(benefitId=").append(this.benefitId).append(')').toString();
        }
    }
}
