/*
 * Immutable snapshot of a benefits home screen, made of a benefit level, two flags, four benefit
 * lists and a rules carousel. The constructor rejects a null level or carousel but stores the four
 * lists exactly as passed. equals, hashCode and toString each cover all eight fields. Two
 * snapshots are therefore equal only when every list holds equal elements in the same order.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosBenefitsHomeDomain {

    /**
     * Compared by reference with != in equals, unlike the lists and the carousel, which go through
     * areEqual.
     */
    public final AllosBenefitLevelIdDomain benefitLevels;
    public final boolean hasPendingInvoices;

    /**
     * Each raw List field holds the very ArrayList handed to the constructor. Changes made later
     * through that reference show up here and alter equals and hashCode.
     */
    public final List nextLevelBenefitList;

    public final List futureBenefitList;

    public final List offlineBenefitList;

    public final List onlineBenefitList;
    public final boolean reservedBenefits;

    public final AllosBenefitRulesCarouselDomain rulesCarousel;

    public AllosBenefitsHomeDomain(AllosBenefitLevelIdDomain benefitLevels, boolean reservedBenefits, ArrayList offlineBenefitList, ArrayList onlineBenefitList, ArrayList nextLevelBenefitList, ArrayList futureBenefitList, AllosBenefitRulesCarouselDomain rulesCarousel, boolean hasPendingInvoices) {
        Intrinsics.checkNotNullParameter(benefitLevels, "benefitLevels");
        Intrinsics.checkNotNullParameter(rulesCarousel, "rulesCarousel");
        this.benefitLevels = benefitLevels;
        this.reservedBenefits = reservedBenefits;
        this.offlineBenefitList = offlineBenefitList;
        this.onlineBenefitList = onlineBenefitList;
        this.nextLevelBenefitList = nextLevelBenefitList;
        this.futureBenefitList = futureBenefitList;
        this.rulesCarousel = rulesCarousel;
        this.hasPendingInvoices = hasPendingInvoices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosBenefitsHomeDomain)) {
            return false;
        }
        AllosBenefitsHomeDomain allosBenefitsHomeDomain = (AllosBenefitsHomeDomain) other;
        // Returns false on the first differing field. Flags and the level use !=, while lists and
        // the carousel use areEqual, which for lists means element-by-element comparison in order.
        if (this.benefitLevels != allosBenefitsHomeDomain.benefitLevels || this.reservedBenefits != allosBenefitsHomeDomain.reservedBenefits || !Intrinsics.areEqual(this.offlineBenefitList, allosBenefitsHomeDomain.offlineBenefitList) || !Intrinsics.areEqual(this.onlineBenefitList, allosBenefitsHomeDomain.onlineBenefitList) || !Intrinsics.areEqual(this.nextLevelBenefitList, allosBenefitsHomeDomain.nextLevelBenefitList) || !Intrinsics.areEqual(this.futureBenefitList, allosBenefitsHomeDomain.futureBenefitList) || !Intrinsics.areEqual(this.rulesCarousel, allosBenefitsHomeDomain.rulesCarousel) || this.hasPendingInvoices != allosBenefitsHomeDomain.hasPendingInvoices) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from benefitLevels * 31 plus the reserved flag (1 or 0). For each of the four
        // lists and then the carousel, it multiplies by 31 and adds that member's hash. For
        // example, with all those hashes 0 and reservedBenefits true, the running value goes 1,
        // 31, 961, 29791, 923521, then 28629151 after the carousel step.
        int combinedHash = (this.futureBenefitList.hashCode() + (this.nextLevelBenefitList.hashCode() + (this.onlineBenefitList.hashCode() + (this.offlineBenefitList.hashCode() + ((this.benefitLevels.hashCode() * 31) + (this.reservedBenefits ? 1 : 0)) * 31) * 31) * 31) * 31) * 31 + this.rulesCarousel.hashCode();
        // Multiplies by 31 once more and adds hasPendingInvoices as 1 or 0; the example above
        // gives 887503681 plus the flag.
        return (combinedHash * 31) + (this.hasPendingInvoices ? 1 : 0);
    }

    @Override
    public final String toString() {
        AllosBenefitLevelIdDomain benefitLevels = this.benefitLevels;
        boolean reservedBenefits = this.reservedBenefits;
        List offlineBenefitList = this.offlineBenefitList;
        List onlineBenefitList = this.onlineBenefitList;
        List nextLevelBenefitList = this.nextLevelBenefitList;
        List futureBenefitList = this.futureBenefitList;
        AllosBenefitRulesCarouselDomain rulesCarousel = this.rulesCarousel;
        boolean hasPendingInvoices = this.hasPendingInvoices;
        StringBuilder sb = new StringBuilder("AllosBenefitsHomeDomain(benefitLevels=");
        sb.append(benefitLevels);
        sb.append(", reservedBenefits=");
        sb.append(reservedBenefits);
        sb.append(", offlineBenefitList=");
        sb.append(offlineBenefitList);
        sb.append(", onlineBenefitList=");
        sb.append(onlineBenefitList);
        sb.append(", nextLevelBenefitList=");
        sb.append(nextLevelBenefitList);
        sb.append(", futureBenefitList=");
        sb.append(futureBenefitList);
        sb.append(", rulesCarousel=");
        sb.append(rulesCarousel);
        sb.append(", hasPendingInvoices=");
        return sb.append(hasPendingInvoices).append(')').toString();
    }
}
