/*
 * Immutable Gson model of a happens detail. Each field maps to the JSON key named in its
 * SerializedName. equals, hashCode and toString all cover the same five fields, so two instances
 * that compare equal also hash alike. Only the four strings have getters, so id is seen only
 * through those three methods.
 */
package br.com.garrora.occursatshoppingscreen.shared.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HappensDetailResponse {
    @SerializedName("title")
    private final String title;

    @SerializedName("subtitle")
    private final String subtitle;

    @SerializedName("image")
    private final String image;

    @SerializedName("description")
    private final String description;

    @SerializedName("id")
    private final int id;

    /**
     * Gson can build the object with this no-arg constructor and then set the final fields by
     * reflection. A key missing from the JSON therefore leaves its field at null or 0.
     */
    public HappensDetailResponse() {
        title = null;
        subtitle = null;
        image = null;
        description = null;
        id = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HappensDetailResponse)) return false;
        HappensDetailResponse that = (HappensDetailResponse) other;
        // Intrinsics.areEqual is null-safe. Two null titles count as equal, while null against a
        // non-null title does not.
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) return false;
        if (!Intrinsics.areEqual(image, that.image)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        return id == that.id;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Null fields hash to 0, which keeps hashing consistent with equals. A default instance
        // stays 0 at every step, and one with only id 5 set ends at 5.
        int result = (title == null ? 0 : title.hashCode());
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + (image == null ? 0 : image.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + Integer.hashCode(id);
        return result;
    }

    @Override
    public String toString() {
        // A default instance prints HappensDetailResponse(title=null, subtitle=null, image=null,
        // description=null, id=0).
        return "HappensDetailResponse(title=" +
                title +
                ", subtitle=" +
                subtitle +
                ", image=" +
                image +
                ", description=" +
                description +
                ", id=" +
                id +
                ')';
    }
}
