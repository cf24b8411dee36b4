/*
 * Carousel page for one benefit level, holding the level id, a title, a description and the list
 * of rule entries shown for it. The constructor checks the id, title and description for null but
 * keeps the benefits list as the same ArrayList object it received. equals and hashCode read that
 * list's current contents, so changing it after construction changes both.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosRulesCarouselItemDomain {

    /**
     * Declared as a List but filled only from the constructor's ArrayList parameter.
     */
    public final List<AllosRulesCarouselItemBenefitDomain> benefits;

    public final String description;

    public final AllosBenefitLevelIdDomain levelId;

    public final String title;

    public AllosRulesCarouselItemDomain(AllosBenefitLevelIdDomain levelId, String title, String description, ArrayList<AllosRulesCarouselItemBenefitDomain> benefits) {
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.levelId = levelId;
        this.title = title;
        this.description = description;
        this.benefits = benefits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosRulesCarouselItemDomain)) {
            return false;
        }
        AllosRulesCarouselItemDomain allosRulesCarouselItemDomain = (AllosRulesCarouselItemDomain) other;
        // levelId is compared with !=, so the levels must be the identical object. The benefits
        // list is compared entry by entry, in order, through each entry's equals.
        if (this.levelId != allosRulesCarouselItemDomain.levelId || !Intrinsics.areEqual(this.title, allosRulesCarouselItemDomain.title) || !Intrinsics.areEqual(this.description, allosRulesCarouselItemDomain.description) || !Intrinsics.areEqual(this.benefits, allosRulesCarouselItemDomain.benefits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((levelId * 31 + title) * 31 + description) * 31 + benefits.
        return this.benefits.hashCode() + (this.description.hashCode() + (this.title.hashCode() + this.levelId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosRulesCarouselItemDomain(levelId=");
        sb.append(this.levelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", benefits=");
        return sb.append(this.benefits).append(')').toString();
    }
}
