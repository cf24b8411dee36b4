/*
 * Value object describing one onboarding page: a drawable resource id, title, description and
 * screen tag, all fixed at construction. Equality, hashing and toString are written by hand over
 * all four fields, so two items built from the same values are interchangeable in sets and maps.
 */
package br.com.garrora.costumer.features.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItem {
    /**
     * Holds a drawable resource id, as passed by getOnboardingItems, despite the field's name.
     */
    public final int rawAnimation;
    public final String title;
    public final String description;
    public final String tagScreen;

    public OnboardingItem(int rawAnimation, String title, String description, String tagScreen) {
        this.rawAnimation = rawAnimation;
        this.title = title;
        this.description = description;
        this.tagScreen = tagScreen;
    }

    public boolean equals(Object other) {
        // Identity is checked first. After that, fields are compared in declaration order and the
        // first mismatch returns false. Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof OnboardingItem)) {
                return false;
            } else {
                OnboardingItem item = (OnboardingItem)other;
                if (this.rawAnimation != item.rawAnimation) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, item.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, item.description)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.tagScreen, item.tagScreen);
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        int rawAnimationHash = Integer.hashCode(this.rawAnimation);
        int titleHash = this.title.hashCode();
        int descriptionHash = this.description.hashCode();
        int tagScreenHash = this.tagScreen.hashCode();
        // Standard 31-multiplier fold in declaration order, wrapping on int overflow. With hashes
        // 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 = 31810.
        return ((rawAnimationHash * 31 + titleHash) * 31 + descriptionHash) * 31 + tagScreenHash;
    }

    public String toString() {
        return "OnboardingItem(rawAnimation=" + this.rawAnimation + ", title=" + this.title + ", description=" + this.description + ", tagScreen=" + this.tagScreen + ')';
    }
}
