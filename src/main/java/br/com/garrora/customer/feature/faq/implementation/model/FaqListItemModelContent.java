/*
 * Holds a FAQ list's title and its epics as Gson reads them from the keys "title" and "epics", and
 * writes them to a Parcel field by field. getTitle and getEpicsList feed the domain mapping in
 * FaqListItemModel, which also passes its own parceling here.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FaqListItemModelContent implements Parcelable {

    public static final Parcelable.Creator<FaqListItemModelContent> CREATOR = new FaqModelCreator(27);

    @SerializedName("title")
    private final String title;

    @SerializedName("epics")
    private final List<FaqEpicsModel> epicsList;

    /**
     * Only title is null-checked. epicsList is stored as the same list object the caller passed.
     */
    public FaqListItemModelContent(String title, ArrayList epicsList) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.epicsList = epicsList;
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
        if (!(obj instanceof FaqListItemModelContent)) {
            return false;
        }
        FaqListItemModelContent faqListItemModelContent = (FaqListItemModelContent) obj;
        return Intrinsics.areEqual(this.title, faqListItemModelContent.title) && Intrinsics.areEqual(this.epicsList, faqListItemModelContent.epicsList);
    }

    public final List getEpicsList() {
        return this.epicsList;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Computed as the title hash times 31 plus the list hash. For example, a title hash of 2
        // and a list hash of 5 give 67.
        return this.epicsList.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FaqListItemModelContent(title=").append(this.title).append(", epicsList=").append(this.epicsList).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        // The count goes before the epics so a reader knows how many epic records follow. Each
        // epic then writes its own fields, in list order.
        parcel.writeInt(this.epicsList.size());
        Iterator iterator = this.epicsList.iterator();
        while (iterator.hasNext()) {
            ((FaqEpicsModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
