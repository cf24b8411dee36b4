/*
 * Immutable value for a rules carousel, holding a title, a text and a list of items. equals,
 * hashCode and toString cover those three fields in the same order.
 */
package br.com.garrora.costumer.features.benefits.shared.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AllosBenefitRulesCarouselDomain {
    public final List items;
    public final String text;
    public final String title;

    /**
     * Takes an ArrayList but exposes it as an untyped List. text and title throw on null, and
     * items is stored as given.
     */
    public AllosBenefitRulesCarouselDomain(ArrayList items, String text, String title) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = items;
        this.text = text;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosBenefitRulesCarouselDomain)) {
            return false;
        }
        AllosBenefitRulesCarouselDomain allosBenefitRulesCarouselDomain = (AllosBenefitRulesCarouselDomain) obj;
        // Intrinsics.areEqual compares the item lists with List.equals, which matches size and
        // each element in order.
        if (!Intrinsics.areEqual(this.items, allosBenefitRulesCarouselDomain.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, allosBenefitRulesCarouselDomain.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, allosBenefitRulesCarouselDomain.title);
    }

    public final int hashCode() {
        // Computes (items*31 + text)*31 + title. items contributes the List hash, which depends on
        // both the order and the content of its elements.
        return this.title.hashCode() + (this.text.hashCode() + this.items.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AllosBenefitRulesCarouselDomain(items=");
        sb2.append(this.items);
        sb2.append(", text=");
        sb2.append(this.text);
        sb2.append(", title=");
        return sb2.append(this.title).append(')').toString();
    }
}
