/*
 * Immutable notification detail content with six string fields, mapped to JSON keys for Gson and
 * passed between components as a Parcelable. Writing and reading a parcel use the same fixed field
 * order, and the constructor rejects null for every field. Equality, hashing and the text form all
 * cover the six fields.
 */
package br.com.garrora.notification.implementation.model;

import android.os.Parcel;
import android.os.Parcelable;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailsModel implements Parcelable {
    /**
     * Reads strings in the order writeToParcel writes them: title, content, buttonTitle, imageUrl,
     * deepLinkUrl, analyticTag. Changing one order without the other shifts values into the wrong
     * fields.
     */
    public static final Parcelable.Creator<NotificationDetailsModel> CREATOR = new Parcelable.Creator<NotificationDetailsModel>() {
        @Override
        public NotificationDetailsModel createFromParcel(Parcel in) {
            // A null string read from the parcel fails the constructor's null check, so
            // unparcelling throws instead of producing a partly empty model.
            return new NotificationDetailsModel(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public NotificationDetailsModel[] newArray(int size) {
            return new NotificationDetailsModel[size];
        }
    };
    /**
     * Each SerializedName gives the JSON key that fills the field; here every key matches its
     * field name exactly.
     */
    @SerializedName("analyticTag")
    private final String analyticTag;
    @SerializedName("buttonTitle")
    private final String buttonTitle;
    @SerializedName("content")
    private final String content;
    @SerializedName("deepLinkUrl")
    private final String deepLinkUrl;
    @SerializedName("imageUrl")
    private final String imageUrl;
    @SerializedName("title")
    private final String title;

    /**
     * Every argument is checked first, so a null anywhere throws before any field is set.
     */
    public NotificationDetailsModel(String title, String content, String buttonTitle, String imageUrl, String deepLinkUrl, String analyticTag) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(deepLinkUrl, "deepLinkUrl");
        Intrinsics.checkNotNullParameter(analyticTag, "analyticTag");
        this.title = title;
        this.content = content;
        this.buttonTitle = buttonTitle;
        this.imageUrl = imageUrl;
        this.deepLinkUrl = deepLinkUrl;
        this.analyticTag = analyticTag;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationDetailsModel)) {
            return false;
        }
        NotificationDetailsModel notificationDetailsModel = (NotificationDetailsModel) obj;
        return Intrinsics.areEqual(this.title, notificationDetailsModel.title) && Intrinsics.areEqual(this.content, notificationDetailsModel.content) && Intrinsics.areEqual(this.buttonTitle, notificationDetailsModel.buttonTitle) && Intrinsics.areEqual(this.imageUrl, notificationDetailsModel.imageUrl) && Intrinsics.areEqual(this.deepLinkUrl, notificationDetailsModel.deepLinkUrl) && Intrinsics.areEqual(this.analyticTag, notificationDetailsModel.analyticTag);
    }

    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDeepLinkUrl() {
        return this.deepLinkUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Same as folding the fields in constructor order with h = h * 31 + next, starting from
     * title's hash and ending with analyticTag's, with int overflow wrapping. Objects equal under
     * equals get equal hashes.
     */
    public final int hashCode() {
        return this.analyticTag.hashCode() + ((((this.title.hashCode() * 31 + this.content.hashCode()) * 31 + this.buttonTitle.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.deepLinkUrl.hashCode()) * 31;
    }

    public final String toString() {
        // Produces NotificationDetailsModel(title=..., content=..., buttonTitle=..., imageUrl=...,
        // deepLinkUrl=..., analyticTag=...) with the raw values and no quoting.
        StringBuilder sb = new StringBuilder("NotificationDetailsModel(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", buttonTitle=");
        sb.append(this.buttonTitle);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", deepLinkUrl=");
        sb.append(this.deepLinkUrl);
        sb.append(", analyticTag=");
        return sb.append(this.analyticTag).append(')').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Strings are written as they are; the null checks at construction mean none of them is
        // null here.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.content);
        out.writeString(this.buttonTitle);
        out.writeString(this.imageUrl);
        out.writeString(this.deepLinkUrl);
        out.writeString(this.analyticTag);
    }
}
