/*
 * Immutable promotion text block (title, subtitle, body and an active flag) that Gson fills from
 * the JSON keys title, subtitle, body and active, and that moves between Android components as a
 * Parcelable. writeToParcel and CREATOR must stay mirror images: three strings, then one int, in
 * the same order. Equality and hashing cover all four fields, so two instances built from the same
 * JSON compare equal.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionInfoContent implements Parcelable {

    @SerializedName("title")
    private final String title;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("body")
    private final String body;
    @SerializedName("active")
    private final boolean isActive;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * reordering either side shifts every value into the wrong field. Any nonzero int is read back
     * as active.
     */
    public static final Creator<PromotionInfoContent> CREATOR = new Parcelable.Creator<PromotionInfoContent>() {
        @Override
        public PromotionInfoContent createFromParcel(Parcel in) {
            return new PromotionInfoContent(in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public PromotionInfoContent[] newArray(int size) {
            return new PromotionInfoContent[size];
        }
    };

    public PromotionInfoContent(String title, String subtitle, String body, boolean isActive) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.isActive = isActive;
    }

    /**
     * Returns 0 because only strings and an int are written, with no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionInfoContent)) {
            return false;
        }
        PromotionInfoContent promotionInfoContent = (PromotionInfoContent) other;
        if (!Intrinsics.areEqual(this.title, promotionInfoContent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, promotionInfoContent.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, promotionInfoContent.body)) {
            return false;
        }
        return this.isActive == promotionInfoContent.isActive;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the fields 31-style in the same order equals checks them, with the flag as 1 or 0. For
     * title, subtitle and body all "a" (hash 97) and active true: ((97*31+97)*31+97)*31+1 =
     * 2985952.
     */
    public final int hashCode() {
        return (this.isActive ? 1 : 0) + ((this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + this.body.hashCode()) * 31;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromotionInfoContent(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", isActive=");
        return sb.append(this.isActive).append(')').toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.body);
        // The boolean goes out as 1 or 0 because CREATOR decodes it with readInt.
        out.writeInt(this.isActive ? 1 : 0);
    }
}
