/*
 * Represents one FAQ question (id, title, answer and position) as Gson reads it, and turns it into
 * a QuestionDomain with the same four values. Equality, hashing and toString cover all four
 * fields, and the Parcel form writes them in declaration order.
 */
package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionModel implements Parcelable {

    public static final Parcelable.Creator<QuestionModel> CREATOR = new FaqModelCreator(28);

    @SerializedName("id")
    private final int id;

    @SerializedName("title")
    private final String title;

    @SerializedName("answer")
    private final String answer;

    @SerializedName("position")
    private final String position;

    /**
     * A null in any of the three strings throws an exception. id is a primitive and needs no
     * check, and position is held as a string.
     */
    public QuestionModel(int id, String title, String answer, String position) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(position, "position");
        this.id = id;
        this.title = title;
        this.answer = answer;
        this.position = position;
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
        if (!(obj instanceof QuestionModel)) {
            return false;
        }
        QuestionModel questionModel = (QuestionModel) obj;
        return this.id == questionModel.id && Intrinsics.areEqual(this.title, questionModel.title) && Intrinsics.areEqual(this.answer, questionModel.answer) && Intrinsics.areEqual(this.position, questionModel.position);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, title, answer, position, multiplying the running value
        // by 31 before each addition. For id 2, the first step gives 62 plus the title hash.
        return this.position.hashCode() + (this.answer.hashCode() + (this.title.hashCode() + Integer.hashCode(this.id) * 31) * 31) * 31;
    }

    public final QuestionDomain toQuestionItem() {
        // The values pass through unchanged, in the constructor's parameter order.
        return new QuestionDomain(this.id, this.title, this.answer, this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(", position=");
        return sb.append(this.position).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The order is id, title, answer, position. Reading the parcel back in any other order
        // puts the strings into the wrong fields.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.answer);
        parcel.writeString(this.position);
    }
}
