/*
 * Holds the data for one card in a horizontal list: text, an image reference, resource ids for the
 * footer background, outline and badge, and the source object handed back on click. The
 * constructor takes a bit mask that forces chosen arguments to null. equals, hashCode and toString
 * cover all nine fields and compare them null-safely.
 */
package br.com.garrora.customer.customhorizontallist;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalItemList {
    /**
     * badge, footerBackground and outline hold Android resource ids, and the adapter hides the
     * matching view when one is null.
     */
    public final Integer badge;
    public final Integer footerBackground;
    public final String footerTitle;
    public final String image;
    /**
     * Typed as Object although the constructor only accepts a Parcelable. The adapter passes this
     * object, not the card, to its click callback.
     */
    public final Object originalItem;
    public final Integer outline;
    public final Integer placeholder;
    public final String subTitle;
    public final String title;

    /**
     * Each set bit in mask replaces one argument with null: 1 title, 8 image, 16 footerBackground,
     * 32 footerTitle, 64 outline, 128 badge, 256 originalItem. For example, mask 9 (1 + 8) nulls
     * title and image and keeps the rest, and mask 0 keeps every argument.
     */
    public HorizontalItemList(String title, String image, Integer footerBackground, String footerTitle, Integer outline, Integer badge, Parcelable originalItem, int mask) {
        title = (mask & 1) != 0 ? null : title;
        image = (mask & 8) != 0 ? null : image;
        footerBackground = (mask & 16) != 0 ? null : footerBackground;
        footerTitle = (mask & 32) != 0 ? null : footerTitle;
        outline = (mask & 64) != 0 ? null : outline;
        badge = (mask & 128) != 0 ? null : badge;
        originalItem = (mask & 256) != 0 ? null : originalItem;
        this.title = title;
        // subTitle and placeholder have no parameters and are always null from this constructor.
        // As a result, the adapter's placeholder fallback applies to every item built here.
        this.subTitle = null;
        this.placeholder = null;
        this.image = image;
        this.footerBackground = footerBackground;
        this.footerTitle = footerTitle;
        this.outline = outline;
        this.badge = badge;
        this.originalItem = originalItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalItemList)) {
            return false;
        }
        HorizontalItemList horizontalItemList = (HorizontalItemList) obj;
        return Intrinsics.areEqual(this.title, horizontalItemList.title) && Intrinsics.areEqual(this.subTitle, horizontalItemList.subTitle) && Intrinsics.areEqual(this.placeholder, horizontalItemList.placeholder) && Intrinsics.areEqual(this.image, horizontalItemList.image) && Intrinsics.areEqual(this.footerBackground, horizontalItemList.footerBackground) && Intrinsics.areEqual(this.footerTitle, horizontalItemList.footerTitle) && Intrinsics.areEqual(this.outline, horizontalItemList.outline) && Intrinsics.areEqual(this.badge, horizontalItemList.badge) && Intrinsics.areEqual(this.originalItem, horizontalItemList.originalItem);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 after each
        // one and counting null as 0. originalItem is added last with no multiply, so two items
        // that differ only there differ by the difference of its hashes.
        String title = this.title;
        int i = 0;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String subTitle = this.subTitle;
        int hashCode2 = (hashCode + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Integer placeholder = this.placeholder;
        int hashCode3 = (hashCode2 + (placeholder == null ? 0 : placeholder.hashCode())) * 31;
        String image = this.image;
        int hashCode4 = (hashCode3 + (image == null ? 0 : image.hashCode())) * 31;
        Integer footerBackground = this.footerBackground;
        int hashCode5 = (hashCode4 + (footerBackground == null ? 0 : footerBackground.hashCode())) * 31;
        String footerTitle = this.footerTitle;
        int hashCode6 = (hashCode5 + (footerTitle == null ? 0 : footerTitle.hashCode())) * 31;
        Integer outline = this.outline;
        int hashCode7 = (hashCode6 + (outline == null ? 0 : outline.hashCode())) * 31;
        Integer badge = this.badge;
        int hashCode8 = (hashCode7 + (badge == null ? 0 : badge.hashCode())) * 31;
        Object originalItem = this.originalItem;
        if (originalItem != null) {
            i = originalItem.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HorizontalItemList(title=");
        builder.append(this.title);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", placeholder=");
        builder.append(this.placeholder);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", footerBackground=");
        builder.append(this.footerBackground);
        builder.append(", footerTitle=");
        builder.append(this.footerTitle);
        builder.append(", outline=");
        builder.append(this.outline);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", originalItem=");
        builder.append(this.originalItem);
        builder.append(')');
        return builder.toString();
    }
}
