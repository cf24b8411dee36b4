/*
 * Immutable value describing one tutorial step: a main image resource id, an optional bottom
 * image, a title, a hint and a description. The only constructor leaves bottomImage null and hint
 * empty, so steps built through it always show their title and never bold a hint in
 * TutorialSlideAdapter. equals, hashCode and toString each use all five fields, so two steps are
 * equal only when every field matches.
 */
package br.com.garrora.customer.benefitcomponent.data;

import kotlin.jvm.internal.Intrinsics;

public final class StepItem {
    public final int mainImage;
    public final Integer bottomImage;
    public final String title;
    public final String hint;
    public final String description;

    public StepItem(int mainImage, String title, String description) {

        this.mainImage = mainImage;
        this.bottomImage = null;
        this.title = title;
        this.hint = "";
        this.description = description;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepItem)) return false;
        StepItem stepItem = (StepItem) other;
        if (this.mainImage != stepItem.mainImage) return false;
        // Intrinsics.areEqual treats two nulls as equal, which is the case for every step built by
        // this constructor.
        if (!Intrinsics.areEqual(this.bottomImage, stepItem.bottomImage)) return false;
        if (!Intrinsics.areEqual(this.title, stepItem.title)) return false;
        if (!Intrinsics.areEqual(this.hint, stepItem.hint)) return false;
        if (!Intrinsics.areEqual(this.description, stepItem.description)) return false;
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.mainImage);
        result = result * 31 + (this.bottomImage == null ? 0 : this.bottomImage.hashCode());
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.hint.hashCode();
        result = result * 31 + this.description.hashCode();
        return result;
    }

    public String toString() {
        return "StepItem(mainImage=" + this.mainImage + ", bottomImage=" + this.bottomImage + ", title=" + this.title + ", hint=" + this.hint + ", description=" + this.description + ')';
    }

}
