/*
 * Carousel section of benefit rules: carousel items plus title and text, made Parcelable so
 * Android can pass it in an Intent or Bundle. writeToParcel writes the item count, then each item
 * through its own writeToParcel, then title, then text. Any reader must consume values in exactly
 * this order.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BenefitRulesCarouselDomain implements Parcelable {

    /**
     * Android needs a static CREATOR on every Parcelable to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BenefitRulesCarouselDomain> CREATOR = new BenefitRulesCarouselDomainCreator();

    /**
     * Not null-checked, yet hashCode and writeToParcel both dereference it, so it must be non-null
     * when they run.
     */
    public final List<RulesCarouselItemDomain> items;
    public final String title;
    public final String text;

    public BenefitRulesCarouselDomain(List<RulesCarouselItemDomain> items, String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.items = items;
        this.title = title;
        this.text = text;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BenefitRulesCarouselDomain)) {
            return false;
        } else {
            BenefitRulesCarouselDomain domain = (BenefitRulesCarouselDomain)o;
            // Item lists compare element by element in order.
            if (!Intrinsics.areEqual(this.items, domain.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, domain.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, domain.text);
            }
        }
    }

    public int hashCode() {
        return (this.items.hashCode() * 31 + this.title.hashCode()) * 31 + this.text.hashCode();
    }

    public String toString() {
        return "BenefitRulesCarouselDomain(items=" + this.items + ", title=" + this.title + ", text=" + this.text + ')';
    }

    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The label "out" is the name reported if dest is null.
        Intrinsics.checkNotNullParameter(dest, "out");
        // The count comes first so the reader knows how many items follow; an empty list writes
        // only 0 here.
        dest.writeInt(this.items.size());
        Iterator iterator = this.items.iterator();

        while(iterator.hasNext()) {
            ((RulesCarouselItemDomain)iterator.next()).writeToParcel(dest, flags);
        }

        // Title and text follow the items, so reading them needs the items consumed first.
        dest.writeString(this.title);
        dest.writeString(this.text);
    }
}
