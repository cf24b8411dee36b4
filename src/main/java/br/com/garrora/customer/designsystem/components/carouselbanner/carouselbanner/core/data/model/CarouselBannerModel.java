/*
 * Describes one carousel banner as read from JSON through Gson's SerializedName keys, with seven
 * string fields and value-based equals, hashCode and toString. The no-argument constructor sets
 * image, navigationType and analyticTag to empty strings and link, storeId, productId and
 * categoryId to null. When Gson builds the object through that constructor, a key absent from the
 * JSON keeps its default. The getters only return the fields, and there are no setters.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselBannerModel {

    @SerializedName("image")
    private final String image;

    @SerializedName("navigationType")
    private final String navigationType;

    @SerializedName("analyticTag")
    private final String analyticTag;

    @SerializedName("link")
    private final String link;

    @SerializedName("storeId")
    private final String storeId;

    @SerializedName("productId")
    private final String productId;

    @SerializedName("categoryId")
    private final String categoryId;

    /**
     * Gson can overwrite these final fields by reflection after this runs, so the values here are
     * only defaults; the first three start non-null and the last four may stay null.
     */
    public CarouselBannerModel() {
        this.image = "";
        this.navigationType = "";
        this.analyticTag = "";
        this.link = null;
        this.storeId = null;
        this.productId = null;
        this.categoryId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselBannerModel)) {
            return false;
        }
        // Compares all seven fields in declaration order and returns false at the first mismatch;
        // Intrinsics.areEqual lets two nulls match.
        CarouselBannerModel carouselBannerModel = (CarouselBannerModel) obj;
        if (!Intrinsics.areEqual(this.image, carouselBannerModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationType, carouselBannerModel.navigationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticTag, carouselBannerModel.analyticTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, carouselBannerModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeId, carouselBannerModel.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, carouselBannerModel.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, carouselBannerModel.categoryId)) {
            return false;
        }
        return true;
    }

    /**
     * Getters return the fields as stored; link, storeId, productId and categoryId may be null.
     */
    public final String getAnalyticTag() {
        return this.analyticTag;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getNavigationType() {
        return this.navigationType;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain over the three fields that are dereferenced directly, so
        // a null in any of them throws here. With hashes image=1, navigationType=2 and
        // analyticTag=3, this gives (3 + (2 + 1*31)*31)*31 = 1026*31 = 31806.
        int m = (this.analyticTag.hashCode() + (this.navigationType.hashCode() + this.image.hashCode() * 31) * 31) * 31;
        int categoryIdHash = 0;
        String link = this.link;
        int linkHash;
        // A null link contributes 0, as do the other nullable fields below.
        if (link == null) {
            linkHash = 0;
        } else {
            linkHash = link.hashCode();
        }
        // Each nullable field is added and the sum multiplied by 31 before the next field, so
        // field order changes the result; int arithmetic wraps silently on overflow.
        int withLink = (m + linkHash) * 31;
        String storeId = this.storeId;
        int storeIdHash;
        if (storeId == null) {
            storeIdHash = 0;
        } else {
            storeIdHash = storeId.hashCode();
        }
        int withStoreId = (withLink + storeIdHash) * 31;
        String productId = this.productId;
        int productIdHash;
        if (productId == null) {
            productIdHash = 0;
        } else {
            productIdHash = productId.hashCode();
        }
        int withProductId = (withStoreId + productIdHash) * 31;
        String categoryId = this.categoryId;
        // categoryIdHash was preset to 0, so a null categoryId needs no else branch; as the last
        // field it is added without a further multiply.
        if (categoryId != null) {
            categoryIdHash = categoryId.hashCode();
        }
        return withProductId + categoryIdHash;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order as CarouselBannerModel(image=..., ...,
        // categoryId=...); StringBuilder.append writes a null field as the text null.
        StringBuilder sb = new StringBuilder("CarouselBannerModel(image=");
        sb.append(this.image);
        sb.append(", navigationType=");
        sb.append(this.navigationType);
        sb.append(", analyticTag=");
        sb.append(this.analyticTag);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", categoryId=");
        return sb.append(this.categoryId).append(')').toString();
    }
}
