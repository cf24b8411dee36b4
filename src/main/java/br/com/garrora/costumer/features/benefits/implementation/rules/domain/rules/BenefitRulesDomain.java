/*
 * Full benefit rules model combining the FAQ, carousel and how-it-works sections with a regulation
 * link. Equality and hashing compare each section through its own equals and hashCode, so value
 * equality holds only as deep as those types provide.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import kotlin.jvm.internal.Intrinsics;

public final class BenefitRulesDomain {

    public final BenefitRulesFAQDomain benefitRulesFAQ;
    public final BenefitRulesCarouselDomain rulesCarousel;
    public final BenefitHowItWorksDomain benefitHowItWorks;
    public final String regulationLink;

    public BenefitRulesDomain(BenefitRulesFAQDomain benefitRulesFAQ, BenefitRulesCarouselDomain rulesCarousel, BenefitHowItWorksDomain benefitHowItWorks, String regulationLink) {
        // Only the link is required; the three sections are stored even when null.
        Intrinsics.checkNotNullParameter(regulationLink, "regulationLink");
        this.benefitRulesFAQ = benefitRulesFAQ;
        this.rulesCarousel = rulesCarousel;
        this.benefitHowItWorks = benefitHowItWorks;
        this.regulationLink = regulationLink;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BenefitRulesDomain)) {
            return false;
        } else {
            BenefitRulesDomain domain = (BenefitRulesDomain)o;
            // Checks run in field order and stop at the first difference.
            if (!Intrinsics.areEqual(this.benefitRulesFAQ, domain.benefitRulesFAQ)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rulesCarousel, domain.rulesCarousel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.benefitHowItWorks, domain.benefitHowItWorks)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.regulationLink, domain.regulationLink);
            }
        }
    }

    public int hashCode() {
        // Hashes each section directly, so any null section throws NullPointerException here even
        // though the constructor allows it. Each step multiplies the running value by 31 before
        // adding the next field, so field order changes the result.
        return (((this.benefitRulesFAQ.hashCode() * 31 + this.rulesCarousel.hashCode()) * 31 + this.benefitHowItWorks.hashCode()) * 31) + this.regulationLink.hashCode();
    }

    public String toString() {
        // Builds the string from each section's own toString.
        return "BenefitRulesDomain(benefitRulesFAQ=" + this.benefitRulesFAQ + ", rulesCarousel=" + this.rulesCarousel + ", benefitHowItWorks=" + this.benefitHowItWorks + ", regulationLink=" + this.regulationLink + ')';
    }
}
