/*
 * Holds one FAQ entry, a title and an answer, that Gson can fill from JSON and Android can parcel.
 * writeToParcel writes the title and then the answer, and CREATOR reads them back in that order.
 * Equality and hashing use both fields.
 */
package br.com.garrora.promotions.implementation.faq.domain;

import android.os.Parcel;
import android.os.Parcelable;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionFaqQuestion implements Parcelable {
    public static final Parcelable.Creator<PromotionFaqQuestion> CREATOR = new Parcelable.Creator<PromotionFaqQuestion>() {
        @Override
        public PromotionFaqQuestion createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString becomes the title
            // and the second the answer, matching the write order.
            return new PromotionFaqQuestion(in.readString(), in.readString());
        }

        @Override
        public PromotionFaqQuestion[] newArray(int size) {
            return new PromotionFaqQuestion[size];
        }
    };
    /**
     * Gson maps the JSON keys "answer" and "title" onto these fields.
     */
    @SerializedName("answer")
    private final String answer;
    @SerializedName("title")
    private final String title;

    /**
     * Both values must be non-null, or checkNotNullParameter throws. Note that the parameter order
     * (title, answer) differs from the order the fields are declared in.
     */
    public PromotionFaqQuestion(String title, String answer) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.title = title;
        this.answer = answer;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getTitle() {
        return this.title;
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
        out.writeString(this.answer);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionFaqQuestion)) {
            return false;
        }
        PromotionFaqQuestion question = (PromotionFaqQuestion) other;
        if (!Intrinsics.areEqual(this.title, question.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, question.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * title hash + answer hash. With title "a" (97) and answer "" (0), the
        // result is 3007.
        return this.answer.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PromotionFaqQuestion(title=");
        sb.append(this.title);
        sb.append(", answer=");
        return sb.append(this.answer).append(')').toString();
    }
}
