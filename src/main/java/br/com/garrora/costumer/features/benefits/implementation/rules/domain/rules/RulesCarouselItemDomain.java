package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;
import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.feature.faq.implementation.model.FaqEpicsModel$Creator;
import br.com.garrora.customer.model.benefit.BenefitLevelId;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Parcelable value for one carousel entry. equals and hashCode use all four fields, so two items
 * with the same level, texts and benefit list are interchangeable.
 */
public final class RulesCarouselItemDomain implements Parcelable {

    public final BenefitLevelId levelId;
    public final String title;
    public final String description;
    public final List<RulesCarouselItemBenefitDomain> benefits;

    /**
     * This creator must read the fields back in exactly the order writeToParcel writes them.
     */
    public static final Creator<RulesCarouselItemDomain> CREATOR = new FaqEpicsModel$Creator(1);

    /**
     * levelId, title and description are checked here; benefits is not checked and is kept as the
     * list passed in.
     */
    public RulesCarouselItemDomain(BenefitLevelId levelId, String title, String description, ArrayList benefits) {
        Deadline$1.checkNotNullParameter(levelId, "levelId");
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(description, "description");
        this.levelId = levelId;
        this.title = title;
        this.description = description;
        this.benefits = benefits;
    }

    @Override
    public final int describeContents() {
        // Zero: none of the written fields carry file descriptors.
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
        // levelId is compared by identity, while the texts and the benefit list go through
        // areEqual.
        return this.levelId == rulesCarouselItemDomain.levelId && Deadline$1.areEqual(this.title, rulesCarouselItemDomain.title) && Deadline$1.areEqual(this.description, rulesCarouselItemDomain.description) && Deadline$1.areEqual(this.benefits, rulesCarouselItemDomain.benefits);
    }

    @Override
    public final int hashCode() {
        return this.benefits.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.description, Scale$$ExternalSyntheticOutline0.m(this.title, this.levelId.hashCode() * 31, 31), 31);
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
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.benefits, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Deadline$1.checkNotNullParameter(out, "out");
        // A Parcel is read back sequentially, so this write order is the format: levelId, title,
        // description, then benefits. Any reordering needs the same change in CREATOR.
        out.writeParcelable(this.levelId, i);
        out.writeString(this.title);
        out.writeString(this.description);
        // Every benefit is written with the same flags value i that the item received.
        Iterator iteratorOf = Worker$1$$ExternalSyntheticOutline0.m(this.benefits, out);
        while (iteratorOf.hasNext()) {
            ((RulesCarouselItemBenefitDomain) iteratorOf.next()).writeToParcel(out, i);
        }
    }
}
