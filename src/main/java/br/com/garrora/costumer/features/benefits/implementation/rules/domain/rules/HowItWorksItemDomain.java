/*
 * One step of the "how it works" section, with title, description and an image string, all
 * required and compared by value.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import kotlin.jvm.internal.Intrinsics;

public final class HowItWorksItemDomain {
    public final String title;
    public final String description;
    public final String image;

    public HowItWorksItemDomain(String title, String description, String image) {
        // All three fields are null-checked, so equals, hashCode and toString need no guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HowItWorksItemDomain)) {
            return false;
        } else {
            HowItWorksItemDomain domain = (HowItWorksItemDomain)o;
            // Fields compare in declaration order and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.title, domain.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, domain.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.image, domain.image);
            }
        }
    }

    public int hashCode() {
        // Example: title "a" (97), description "b" (98), image "c" (99) gives (97 * 31 + 98) * 31
        // + 99 = 3105 * 31 + 99 = 96354.
        return (this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.image.hashCode();
    }

    public String toString() {
        return "HowItWorksItemDomain(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ')';
    }
}
