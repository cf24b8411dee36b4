/*
 * Carries the optional inputs for opening the promotion home screen: a target screen name, whether
 * to go to the scanner, and a benefit id and type. Every field is nullable, and equals, hashCode
 * and toString each handle null as an ordinary value.
 */
package br.com.garrora.promotions.implementation.home.ui;

import br.com.garrora.customer.model.benefit.BenefitTypesEnum;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionHomeActivityParams {
    public final Integer benefitId;
    public final BenefitTypesEnum benefitType;
    public final String screen;
    public final Boolean sendToScanner;

    /**
     * Accepts null for any argument and performs no validation.
     */
    public PromotionHomeActivityParams(String screen, Boolean sendToScanner, Integer benefitId, BenefitTypesEnum benefitType) {
        this.screen = screen;
        this.sendToScanner = sendToScanner;
        this.benefitId = benefitId;
        this.benefitType = benefitType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionHomeActivityParams)) {
            return false;
        }
        PromotionHomeActivityParams promotionHomeActivityParams = (PromotionHomeActivityParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with no screen still
        // match.
        if (!Intrinsics.areEqual(this.screen, promotionHomeActivityParams.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendToScanner, promotionHomeActivityParams.sendToScanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefitId, promotionHomeActivityParams.benefitId)) {
            return false;
        }
        // Enum constants are singletons, so comparing by reference is enough here and also covers
        // the case where both are null.
        if (this.benefitType != promotionHomeActivityParams.benefitType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String screen = this.screen;
        // Starts at 0 so that a null benefitType adds nothing to the final hash.
        int benefitTypeHash = 0;
        // Each null field contributes 0 before the next multiply by 31. Example: all fields null
        // gives 0. Only screen "a" gives ((97 * 31) * 31) * 31 = 2889727.
        int screenHash = (screen == null ? 0 : screen.hashCode()) * 31;
        Boolean sendToScanner = this.sendToScanner;
        int sendToScannerHash = (screenHash + (sendToScanner == null ? 0 : sendToScanner.hashCode())) * 31;
        Integer benefitId = this.benefitId;
        int benefitIdHash = (sendToScannerHash + (benefitId == null ? 0 : benefitId.hashCode())) * 31;
        BenefitTypesEnum benefitType = this.benefitType;
        if (benefitType != null) {
            benefitTypeHash = benefitType.hashCode();
        }
        return benefitIdHash + benefitTypeHash;
    }

    public final String toString() {
        // Null fields print as "null", for example "PromotionHomeActivityParams(screen=null,
        // sendToScanner=true, benefitId=null, benefitType=null)".
        StringBuilder sb = new StringBuilder("PromotionHomeActivityParams(screen=");
        sb.append(this.screen);
        sb.append(", sendToScanner=");
        sb.append(this.sendToScanner);
        sb.append(", benefitId=");
        sb.append(this.benefitId);
        sb.append(", benefitType=");
        sb.append(this.benefitType);
        sb.append(')');
        return sb.toString();
    }
}
