/*
 * Wraps the FAQ list payload that Gson reads under the JSON key "data" and turns it into the
 * domain form. toFaqItemList reads the content's title and epics and maps each epic to its domain
 * item. Equality, hashing and parceling all defer to the wrapped content.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.garrora.customer.feature.faq.implementation.domain.FaqListItemDomain;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaqListItemModel implements Parcelable {

    public static final Parcelable.Creator<FaqListItemModel> CREATOR = new FaqModelCreator(26);

    @SerializedName("data")
    private final FaqListItemModelContent data;

    public FaqListItemModel(FaqListItemModelContent faqListItemModelContent) {
        // A null content throws here, so later calls can use data without their own checks.
        Intrinsics.checkNotNullParameter(faqListItemModelContent, "data");
        this.data = faqListItemModelContent;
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
        if (!(obj instanceof FaqListItemModel)) {
            return false;
        }
        FaqListItemModel faqListItemModel = (FaqListItemModel) obj;
        return Intrinsics.areEqual(this.data, faqListItemModel.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    public final FaqListItemDomain toFaqItemList() {
        String title = this.data.getTitle();
        List epicsList = this.data.getEpicsList();
        Iterable<FaqEpicsModel> iterable = epicsList;
        // The list is sized to the epics count, since collectionSizeOrDefault returns the size for
        // a collection. An empty epics list yields an empty domain list, and the epic order is
        // kept.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FaqEpicsModel faqEpicsModel : iterable) {
            arrayList.add(faqEpicsModel.toFaqEpicsItem());
        }
        return new FaqListItemDomain(title, arrayList);
    }

    @Override
    public final String toString() {
        return "FaqListItemModel(data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No wrapper marker is written, so the parcel holds exactly what the content writes:
        // title, then the epic count, then each epic.
        this.data.writeToParcel(parcel, flags);
    }
}
