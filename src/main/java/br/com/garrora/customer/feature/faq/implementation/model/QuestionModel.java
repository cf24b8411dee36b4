package br.com.garrora.customer.feature.faq.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import br.com.garrora.customer.feature.faq.implementation.domain.QuestionDomain;

import com.google.gson.annotations.SerializedName;

import io.grpc.Deadline$1;

/**
 * One FAQ question bound to the JSON keys id, title, answer and position. Position is kept as a
 * string, not a number.
 */
public final class QuestionModel implements Parcelable {

    public static final Parcelable.Creator<QuestionModel> CREATOR = new FaqEpicsModel$Creator(28);

    @SerializedName("id")
    private final int id;

    @SerializedName("title")
    private final String title;

    @SerializedName("answer")
    private final String answer;

    @SerializedName("position")
    private final String position;

    /**
     * Only the three strings are checked. The id is a primitive and can never be null.
     */
    public QuestionModel(int id, String title, String answer, String position) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(answer, "answer");
        Deadline$1.checkNotNullParameter(position, "position");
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
        // The int id is compared first so differing ids return before any string comparison.
        return this.id == questionModel.id && Deadline$1.areEqual(this.title, questionModel.title) && Deadline$1.areEqual(this.answer, questionModel.answer) && Deadline$1.areEqual(this.position, questionModel.position);
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash, the same four that equals compares, so equal questions
        // hash alike.
        return this.position.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.answer, Scale$$ExternalSyntheticOutline0.m(this.title, Integer.hashCode(this.id) * 31, 31), 31);
    }

    /**
     * Copies field for field with no conversion. Position stays a string in the domain object as
     * well.
     */
    public final QuestionDomain toQuestionItem() {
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
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.position, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Deadline$1.checkNotNullParameter(parcel, "out");
        // Parcel order is id, title, answer, position. Reordering these breaks reading existing
        // parcels.
        parcel.writeInt(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.answer);
        parcel.writeString(this.position);
    }
}
