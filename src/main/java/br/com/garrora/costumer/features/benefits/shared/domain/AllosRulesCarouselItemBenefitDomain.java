/*
 * Immutable rule entry for the carousel: an active flag with required description and title texts,
 * compared and hashed over all three fields.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosRulesCarouselItemBenefitDomain {
    public final boolean active;

    public final String description;

    public final String title;

    public AllosRulesCarouselItemBenefitDomain(boolean active, String description, String title) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(title, "title");
        this.active = active;
        this.description = description;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosRulesCarouselItemBenefitDomain)) {
            return false;
        }
        AllosRulesCarouselItemBenefitDomain allosRulesCarouselItemBenefitDomain = (AllosRulesCarouselItemBenefitDomain) other;
        // The primitive flag is checked first, then both strings through areEqual, and the first
        // mismatch returns false.
        if (this.active != allosRulesCarouselItemBenefitDomain.active || !Intrinsics.areEqual(this.description, allosRulesCarouselItemBenefitDomain.description) || !Intrinsics.areEqual(this.title, allosRulesCarouselItemBenefitDomain.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (active * 31 + description) * 31 + title, with active as 1 or 0. For example,
        // an inactive entry with description hash 2 and title hash 3 gives (0 + 2) * 31 + 3 = 65.
        return this.title.hashCode() + (this.description.hashCode() + (this.active ? 1 : 0) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosRulesCarouselItemBenefitDomain(active=");
        sb.append(this.active);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }
}
