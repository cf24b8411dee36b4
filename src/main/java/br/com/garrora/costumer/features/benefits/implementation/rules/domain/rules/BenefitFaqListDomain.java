package br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules;

import kotlin.jvm.internal.Intrinsics;

/**
 * A FAQ list entry pairing non-null text with an optional image enum, compared by value.
 */
public final class BenefitFaqListDomain {
    public final String text;
    public final ImageEnumFaqDomain image;

    public BenefitFaqListDomain(String text, ImageEnumFaqDomain image) {
        // Only text is required; image may be null and is handled in equals and hashCode.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.image = image;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BenefitFaqListDomain)) {
            return false;
        } else {
            BenefitFaqListDomain domain = (BenefitFaqListDomain)o;
            if (!Intrinsics.areEqual(this.text, domain.text)) {
                return false;
            } else {
                // Enum constants are singletons, so reference comparison is value equality, and
                // two null images match.
                return this.image == domain.image;
            }
        }
    }

    public int hashCode() {
        int textHash = this.text.hashCode();
        ImageEnumFaqDomain image = this.image;
        int imageHash;
        // A null image adds 0 to the hash instead of throwing.
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }

        // Example: text "a" (hash 97) with a null image gives 97 * 31 + 0 = 3007.
        return textHash * 31 + imageHash;
    }

    public String toString() {
        return "BenefitFaqListDomain(text=" + this.text + ", image=" + this.image + ')';
    }
}
