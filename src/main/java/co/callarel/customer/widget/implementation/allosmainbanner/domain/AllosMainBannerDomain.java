/*
 * Immutable value for one main banner. Image, navigation type and analytics tag must be non-null,
 * while link, store, product and category identifiers are optional. Equality, hashing and the text
 * form each cover all seven fields in declaration order, so two banners are equal only when every
 * field matches, with nulls counted as matching only other nulls.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosMainBannerDomain {
    public final String image;
    public final String navigationType;
    public final String analyticTag;
    public final String link;
    public final String storeId;
    public final String productId;
    public final String categoryId;

    public AllosMainBannerDomain(
            String image,
            String navigationType,
            String analyticTag,
            String link,
            String storeId,
            String productId,
            String categoryId) {
        // These three throw at construction when null. The other four may be null, which equals
        // and hashCode account for.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(navigationType, "navigationType");
        Intrinsics.checkNotNullParameter(analyticTag, "analyticTag");
        this.image = image;
        this.navigationType = navigationType;
        this.analyticTag = analyticTag;
        this.link = link;
        this.storeId = storeId;
        this.productId = productId;
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllosMainBannerDomain)) {
            return false;
        }
        AllosMainBannerDomain domain = (AllosMainBannerDomain) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so a null link
        // matches only another null link.
        if (!Intrinsics.areEqual(image, domain.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(navigationType, domain.navigationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(analyticTag, domain.analyticTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, domain.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeId, domain.storeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, domain.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryId, domain.categoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields left to right as result = (result + fieldHash) * 31 and skips the multiply
        // after the last field. A null optional field adds 0. For example, if every field hashed
        // to 1, result runs 31, 992, 30783 and onward, and int overflow wraps silently without
        // error.
        int result = image.hashCode() * 31;
        result = (result + navigationType.hashCode()) * 31;
        result = (result + analyticTag.hashCode()) * 31;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        result = (result + (storeId == null ? 0 : storeId.hashCode())) * 31;
        result = (result + (productId == null ? 0 : productId.hashCode())) * 31;
        return result + (categoryId != null ? categoryId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AllosMainBannerDomain(image=").append(image)
                .append(", navigationType=").append(navigationType).append(", analyticTag=").append(analyticTag)
                .append(", link=").append(link).append(", storeId=").append(storeId).append(", productId=")
                .append(productId).append(", categoryId=").append(categoryId).append(')').toString();
    }
}
