package br.com.garrora.customer.features.benefits.details.campaign;

import androidx.room.util.DBUtil;

import br.com.garrora.customer.model.benefit.Benefit;
import br.com.garrora.customer.model.benefit.Campaign;
import br.com.garrora.customer.model.benefit.CampaignTarget;
import br.com.garrora.customer.model.benefit.TypeTarget;

import kotlin.ranges.ClosedFloatRange;

public abstract class ProgressState {

    /**
     * Fractions outside 0..1 are clamped to these bounds, so 1 means the current value is at or
     * past the target.
     */
    public static final ClosedFloatRange PERCENTAGE_RANGE = new ClosedFloatRange(0.0f, 1.0f);

    // Ratio of the current value to the campaign target, clamped to PERCENTAGE_RANGE.
    public static final float toCampaignProgressPercentage(Benefit benefit) {
        CampaignTarget target;
        float coerceIn;
        Campaign campaign = benefit.getCampaign();
        // A missing campaign or target gives 0 progress rather than failing.
        if (campaign == null || (target = campaign.getCampaignTarget()) == null) {
            return 0.0f;
        }
        if (target.getType() == TypeTarget.BALANCE) {
            Double currentBalanceValue = target.getCurrentBalance();
            double currentBalance = currentBalanceValue != null ? currentBalanceValue.doubleValue() : 0.0d;
            Double balanceTarget = target.getBalanceTarget();
            double balanceDivisor = 1.0d;
            // A missing or non-positive balance target divides by 1, which avoids dividing by
            // zero. For example, a balance of 150 against a target of 300 gives 0.5.
            if (balanceTarget != null && balanceTarget.doubleValue() > 0.0d) {
                balanceDivisor = balanceTarget.doubleValue();
            }
            coerceIn = (float) (currentBalance / balanceDivisor);
        } else {
            Integer currentPurchaseQuantityValue = target.getCurrentPurchaseQuantity();
            int currentPurchaseQuantity = currentPurchaseQuantityValue != null ? currentPurchaseQuantityValue.intValue() : 0;
            Integer purchaseQuantityTarget = target.getPurchaseQuantityTarget();
            int purchaseDivisor = 1;
            // A null current count counts as 0, and a target of 1 or less divides by 1. For
            // example, 2 purchases against a target of 4 gives 0.5.
            if (purchaseQuantityTarget != null && purchaseQuantityTarget.intValue() > 1) {
                purchaseDivisor = purchaseQuantityTarget.intValue();
            }
            coerceIn = (float) ((double) currentPurchaseQuantity / purchaseDivisor);
        }
        // For example, 450 against 300 is 1.5, which returns 1.0, and a negative balance returns
        // 0.
        return ((Number) DBUtil.coerceIn(Float.valueOf(coerceIn), PERCENTAGE_RANGE)).floatValue();
    }
}
