/*
 * Holds an FAQ list, a title plus an ordered list of PromotionFaqQuestion items, that Gson can map
 * from JSON and Android can pass through a Parcel. writeToParcel writes the title, then the
 * question count, then each question's own fields in list order. CREATOR reads back in that same
 * sequence. Equality and hashing depend on both the title and the full question list.
 */
package br.com.garrora.promotions.implementation.faq.domain;

import android.os.Parcel;
import android.os.Parcelable;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PromotionFaqList implements Parcelable {
    /**
     * Whatever it reads must follow the order writeToParcel writes.
     */
    public static final Parcelable.Creator<PromotionFaqList> CREATOR = new Parcelable.Creator<PromotionFaqList>() {
        @Override
        public PromotionFaqList createFromParcel(Parcel in) {
            // The title comes first and the count second, which mirrors the writeString then
            // writeInt calls in writeToParcel.
            String title = in.readString();
            int size = in.readInt();
            // The list is presized to the count. Each question is rebuilt by
            // PromotionFaqQuestion.CREATOR, which reads straight from the same parcel. With two
            // questions, the reads go: title, 2, then title and answer, then title and answer.
            ArrayList<PromotionFaqQuestion> questions = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                questions.add(PromotionFaqQuestion.CREATOR.createFromParcel(in));
            }
            return new PromotionFaqList(title, questions);
        }

        @Override
        public PromotionFaqList[] newArray(int size) {
            return new PromotionFaqList[size];
        }
    };
    /**
     * Gson fills this from the JSON key "title"; the key for questions is "questions".
     */
    @SerializedName("title")
    private final String title;
    @SerializedName("questions")
    private final List<PromotionFaqQuestion> questions;

    /**
     * The title must be non-null, or checkNotNullParameter throws. The questions reference is
     * stored as passed, with no copy, so later changes the caller makes to that list are visible
     * here.
     */
    public PromotionFaqList(String title, ArrayList questions) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.questions = questions;
    }

    public final List getQuestions() {
        return this.questions;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        // The count has to come before the elements, because the reader uses it to know how many
        // questions to rebuild.
        out.writeInt(this.questions.size());
        Iterator it = this.questions.iterator();
        while (it.hasNext()) {
            ((PromotionFaqQuestion) it.next()).writeToParcel(out, flags);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionFaqList)) {
            return false;
        }
        PromotionFaqList list = (PromotionFaqList) other;
        if (!Intrinsics.areEqual(this.title, list.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questions, list.questions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * title hash + list hash. With title "a" (97) and an empty list (List hash
        // 1), the result is 97 * 31 + 1 = 3008.
        return this.questions.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PromotionFaqList(title=");
        sb.append(this.title);
        sb.append(", questions=");
        return sb.append(this.questions).append(')').toString();
    }
}
