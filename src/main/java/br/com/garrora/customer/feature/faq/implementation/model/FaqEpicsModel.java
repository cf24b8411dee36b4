/*
 * Holds one FAQ epic (an id, a title and its categories), with Gson field names, a Parcelable
 * round trip and conversion to FaqEpicsDomain. writeToParcel writes the id, the title, a count and
 * then each category. toFaqEpicsItem maps each category through toCategoriesItem, keeping the list
 * order.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.customer.feature.faq.implementation.domain.FaqEpicsDomain;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaqEpicsModel implements Parcelable {

    public static final Parcelable.Creator<FaqEpicsModel> CREATOR =
            new FaqModelCreator(0);

    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String title;
    @SerializedName("categories")
    private final List<CategoriesModel> categoriesList;

    /**
     * Only title is null-checked. hashCode, toFaqEpicsItem and writeToParcel all call methods on
     * categoriesList, so callers must pass a non-null list.
     */
    public FaqEpicsModel(int id, String title, ArrayList categoriesList) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.categoriesList = categoriesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqEpicsModel)) {
            return false;
        }
        FaqEpicsModel faqEpicsModel = (FaqEpicsModel) obj;
        if (this.id != faqEpicsModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, faqEpicsModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoriesList, faqEpicsModel.categoriesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes as (hash(id) * 31 + hash(title)) * 31 + hash(list). For id 2, 2 * 31 gives 62
        // before the title and list are added. This is consistent with equals, which compares the
        // same three fields.
        return this.categoriesList.hashCode() +
                (this.title.hashCode() + Integer.hashCode(this.id) * 31) * 31;
    }

    public final FaqEpicsDomain toFaqEpicsItem() {
        List list = this.categoriesList;
        // The result is presized to the category count, because collectionSizeOrDefault returns
        // the size for any Collection.
        ArrayList arrayList = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((CategoriesModel) it.next()).toCategoriesItem());
        }
        return new FaqEpicsDomain(this.id, this.title, arrayList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FaqEpicsModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", categoriesList=");
        return sb.append(this.categoriesList).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is id, title, count, then categories. A reader must consume values in
        // exactly this order or every later field is misread.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        // Writes the list size and returns an iterator over the categories
        parcel.writeInt(this.categoriesList.size());
        Iterator iterator = this.categoriesList.iterator();
        while (iterator.hasNext()) {
            ((CategoriesModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
