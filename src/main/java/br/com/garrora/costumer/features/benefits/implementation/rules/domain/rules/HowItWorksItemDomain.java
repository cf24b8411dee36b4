package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import io.grpc.Deadline$1;

/**
 * All three fields are required. image is kept as a plain String.
 */
public final class HowItWorksItemDomain {
    public final String title;
    public final String description;
    public final String image;

    public HowItWorksItemDomain(String title, String description, String image) {
        Deadline$1.checkNotNullParameter(title, "title");
        Deadline$1.checkNotNullParameter(description, "description");
        Deadline$1.checkNotNullParameter(image, "image");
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
            if (!Deadline$1.areEqual(this.title, domain.title)) {
                return false;
            } else if (!Deadline$1.areEqual(this.description, domain.description)) {
                return false;
            } else {
                return Deadline$1.areEqual(this.image, domain.image);
            }
        }
    }

    /**
     * For example, title "a", description "a" and image "a" give (97 * 31 + 97) * 31 + 97 = 96321.
     */
    public int hashCode() {
        return (this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.image.hashCode();
    }

    public String toString() {
        return "HowItWorksItemDomain(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ')';
    }
}
