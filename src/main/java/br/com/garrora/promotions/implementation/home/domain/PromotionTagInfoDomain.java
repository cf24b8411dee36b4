/*
 * Holds a promotion tag as an id, a title and a type, with value equality over all three fields.
 * The constructor rejects a null title or type, so hashCode and equals use them without null
 * guards.
 */
package br.com.garrora.promotions.implementation.home.domain;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionTagInfoDomain {
    public final int id;
    public final String title;
    public final String type;

    public PromotionTagInfoDomain(final int id, final String title, final String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // Standard 31-based combination. For example, id 1, title hash 5 and type hash 7 give (31
        // * 1 + 5) * 31 + 7 = 1123.
        return ((31 * result + this.title.hashCode()) * 31 + this.type.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PromotionTagInfoDomain)) {
            return false;
        } else {
            PromotionTagInfoDomain other = (PromotionTagInfoDomain) o;
            if (this.id != other.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else {
                // The id is compared first as a primitive, then the two strings with equals.
                return Intrinsics.areEqual(this.type, other.type);
            }
        }
    }

    @Override
    public final String toString() {
        return "PromotionTagInfoDomain(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ")";
    }
}
