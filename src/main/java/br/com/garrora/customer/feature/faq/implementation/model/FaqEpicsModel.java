package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;
import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.feature.faq.implementation.domain.FaqEpicsDomain;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt__IteratorsJVMKt;

/**
 * Parcelable FAQ epic holding an id, a title and its categories. Gson fills the fields from the
 * JSON keys id, name and categories.
 */
public final class FaqEpicsModel implements Parcelable {

    /**
     * Selector 0 makes the shared creator read this type's fields in writeToParcel order.
     */
    public static final Parcelable.Creator<FaqEpicsModel> CREATOR =
            new FaqEpicsModel$Creator(0);

    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String title;
    @SerializedName("categories")
    private final List<CategoriesModel> categoriesList;

    /**
     * categoriesList must not be null, because hashCode and toFaqEpicsItem dereference it without
     * a check.
     */
    public FaqEpicsModel(int id, String title, ArrayList categoriesList) {
        Deadline$1.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.categoriesList = categoriesList;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors in the parcelled content.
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
        if (!Deadline$1.areEqual(this.title, faqEpicsModel.title)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.categoriesList, faqEpicsModel.categoriesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals, so equal models produce equal hashes.
        return this.categoriesList.hashCode() +
                Scale$$ExternalSyntheticOutline0.m(
                        this.title,
                        Integer.hashCode(this.id) * 31,
                        31);
    }

    /**
     * Categories are mapped in list order. An empty list yields a domain epic with an empty
     * category list.
     */
    public final FaqEpicsDomain toFaqEpicsItem() {
        List list = this.categoriesList;
        ArrayList arrayList = new ArrayList(
                CollectionsKt__IteratorsJVMKt.collectionSizeOrDefault(list));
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
        return UriKt$$ExternalSyntheticOutline0.m(
                sb, this.categoriesList, ')');
    }

    /**
     * The write order is id, title, category count, then each category. Case 0 of the creator
     * reads in this exact order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Deadline$1.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        // Writes the list size and returns an iterator over the categories
        Iterator iterator = Worker$1$$ExternalSyntheticOutline0.m(this.categoriesList, parcel);
        while (iterator.hasNext()) {
            ((CategoriesModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }
}
