/*
 * The "how it works" section of benefit rules: a list of step items plus text and title. Equality
 * and hashing cover all three fields in order.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BenefitHowItWorksDomain {
    public final List<HowItWorksItemDomain> items;
    public final String text;
    public final String title;

    public BenefitHowItWorksDomain(List<HowItWorksItemDomain> items, String text, String title) {
        // Only text and title are checked here; items is stored as given.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = items;
        this.text = text;
        this.title = title;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BenefitHowItWorksDomain)) {
            return false;
        } else {
            BenefitHowItWorksDomain domain = (BenefitHowItWorksDomain)o;
            // List equality compares element by element in order, using
            // HowItWorksItemDomain.equals, so reordered steps make the sections unequal.
            if (!Intrinsics.areEqual(this.items, domain.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, domain.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, domain.title);
            }
        }
    }

    public int hashCode() {
        // Calls items.hashCode() directly, so a null list throws NullPointerException here even
        // though the constructor accepts it.
        return (this.items.hashCode() * 31 + this.text.hashCode()) * 31 + this.title.hashCode();
    }

    public String toString() {
        return "BenefitHowItWorksDomain(items=" + this.items + ", text=" + this.text + ", title=" + this.title + ')';
    }
}
