/*
 * Holds one FAQ category as received from the API, with Gson filling the fields by the names in
 * their annotations, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the id, the name, the question count and then each question in list order, and CREATOR
 * rebuilds instances from a parcel. toCategoriesItem maps the payload and each of its questions
 * into the domain types.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.customer.feature.faq.implementation.domain.CategoriesDomain;
import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * API model carrying category metadata and its questions
 */
public final class CategoriesModel implements Parcelable {

    /**
     * Android uses this creator to rebuild a category from a parcel, so it must read values in the
     * same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CategoriesModel> CREATOR = new FaqModelCreator(25);

    /** Category identifier */
    @SerializedName("id")
    private final int id;

    /** Category name */
    @SerializedName("name")
    private final String name;

    /** Questions assigned to the category */
    @SerializedName("questions")
    private final List<QuestionModel> questionList;

    /**
     * Instantiates category payload
     *
     * @param id identifier
     * @param name category name
     * @param questionList nested questions
     */
    public CategoriesModel(int id, String name, ArrayList<QuestionModel> questionList) {
        // Only name is null-checked, yet hashCode, writeToParcel and toCategoriesItem all call
        // methods on questionList, so callers must pass a non-null list.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.questionList = questionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoriesModel)) return false;
        CategoriesModel that = (CategoriesModel) other;
        // Lists compare element by element in order, so the same questions in a different order
        // are not equal.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.questionList, that.questionList);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + questionList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoriesModel(" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "questionList=" + questionList
                + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(id);
        parcel.writeString(name);
        // The count goes first so the reader knows how many question blocks follow; two questions
        // give the int 2 and then two blocks.
        parcel.writeInt(questionList.size());
        Iterator iterator = questionList.iterator();
        while (iterator.hasNext()) {
            ((QuestionModel) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    /** Converts the payload into its domain representation */
    public CategoriesDomain toCategoriesItem() {
        // Sized to the payload so no regrowth is needed, and the source order is kept; an empty
        // list yields an empty domain list.
        ArrayList<QuestionDomain> questions = new ArrayList<>(questionList.size());
        for (QuestionModel question : questionList) {
            questions.add(question.toQuestionItem());
        }
        return new CategoriesDomain(id, name, questions);
    }
}
