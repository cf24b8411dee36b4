/*
 * Immutable value for one carousel entry: a benefit level id, a title, a description and a list of
 * RulesCarouselItemBenefitDomain benefits. It implements Parcelable so Android components can pass
 * it to each other. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds
 * instances from that stream. equals, hashCode and toString all cover the same four fields, so
 * items with matching values act as one key in hash-based collections.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.customer.model.benefit.BenefitLevelId;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RulesCarouselItemDomain implements Parcelable {

    public final BenefitLevelId levelId;
    public final String title;
    public final String description;
    public final List<RulesCarouselItemBenefitDomain> benefits;

    public static final Creator<RulesCarouselItemDomain> CREATOR = new RulesCarouselItemDomainCreator();

    /**
     * levelId, title and description throw at once on null. benefits comes in as an untyped List
     * and is stored as given.
     */
    public RulesCarouselItemDomain(BenefitLevelId levelId, String title, String description, List benefits) {
        Intrinsics.checkNotNullParameter(levelId, "levelId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.levelId = levelId;
        this.title = title;
        this.description = description;
        this.benefits = benefits;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesCarouselItemDomain)) {
            return false;
        }
        RulesCarouselItemDomain rulesCarouselItemDomain = (RulesCarouselItemDomain) obj;
        // levelId is compared with ==, so by reference. The other three fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
        // benefits match element by element in order.
        return this.levelId == rulesCarouselItemDomain.levelId && Intrinsics.areEqual(this.title, rulesCarouselItemDomain.title) && Intrinsics.areEqual(this.description, rulesCarouselItemDomain.description) && Intrinsics.areEqual(this.benefits, rulesCarouselItemDomain.benefits);
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals: ((levelId*31 + title)*31 + description)*31 +
        // benefits, and int overflow simply wraps.
        return this.benefits.hashCode() + (this.description.hashCode() + (this.title.hashCode() + this.levelId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RulesCarouselItemDomain(levelId=");
        sb.append(this.levelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", benefits=");
        return sb.append(this.benefits).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The reading side must take values back in exactly this order: levelId, title,
        // description, then the count, then that many benefits. Reordering any write breaks every
        // read.
        out.writeParcelable(this.levelId, flags);
        out.writeString(this.title);
        out.writeString(this.description);
        // Every benefit is written with the same flags value that the item received.
        out.writeInt(this.benefits.size());
        Iterator iteratorOf = this.benefits.iterator();
        while (iteratorOf.hasNext()) {
            ((RulesCarouselItemBenefitDomain) iteratorOf.next()).writeToParcel(out, flags);
        }
    }
}
