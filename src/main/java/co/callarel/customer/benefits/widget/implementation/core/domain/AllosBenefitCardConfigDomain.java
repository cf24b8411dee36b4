/*
 * Holds the display data for one benefit card: three required texts, an optional expiry text and
 * two flags. The constructor fills every field once, and equals, hashCode and toString all work
 * over the same six fields in one fixed order. Two instances with equal field values are therefore
 * interchangeable as map keys or in change checks.
 */
package co.callarel.customer.benefits.widget.implementation.core.domain;


import kotlin.jvm.internal.Intrinsics;

public final class AllosBenefitCardConfigDomain {

    public final String title;

    public final String description;

    public final String image;

    /**
     * dateExpire is the only reference field that may be null. The constructor does not check it,
     * and equals and hashCode both allow for null.
     */
    public final String dateExpire;
    public final boolean hasFinished;

    /**
     * The argument order differs from the field order, with the two booleans first. A null title,
     * description or image makes Intrinsics throw before any field is assigned.
     */
    public AllosBenefitCardConfigDomain(boolean hasFinished, boolean isStoreKeepOnly, String title, String description, String image, String dateExpire) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.description = description;
        this.image = image;
        this.dateExpire = dateExpire;
        this.hasFinished = hasFinished;
        this.isStoreKeepOnly = isStoreKeepOnly;
    }

    /**
     * This field is declared after the constructor, but it is still final and is set exactly once
     * inside it.
     */
    public final boolean isStoreKeepOnly;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosBenefitCardConfigDomain)) {
            return false;
        }
        AllosBenefitCardConfigDomain allosBenefitCardConfigDomain = (AllosBenefitCardConfigDomain) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.title, allosBenefitCardConfigDomain.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, allosBenefitCardConfigDomain.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, allosBenefitCardConfigDomain.image)) {
            return false;
        }
        // Intrinsics.areEqual treats two null dateExpire values as equal, so cards with no expiry
        // can still match.
        if (!Intrinsics.areEqual(this.dateExpire, allosBenefitCardConfigDomain.dateExpire) || this.hasFinished != allosBenefitCardConfigDomain.hasFinished) {
            return false;
        }
        return this.isStoreKeepOnly == allosBenefitCardConfigDomain.isStoreKeepOnly;
    }

    @Override
    public final int hashCode() {
        // Each term is added and the total is multiplied by 31, wrapping on int overflow. For
        // example, if the three string hashes are 0 and dateExpire is null, then hasFinished true
        // gives (0+1)*31 = 31, and isStoreKeepOnly true adds 1 to give 32.
        int hashCode = this.title.hashCode() * 31;
        int hashCode2 = (hashCode + this.description.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.image.hashCode()) * 31;
        String dateExpire = this.dateExpire;
        int hashCode4 = (hashCode3 + (dateExpire == null ? 0 : dateExpire.hashCode())) * 31;
        int finished = this.hasFinished ? 1 : 0;
        int hashCode5 = (hashCode4 + finished) * 31;
        int storeKeepOnly = this.isStoreKeepOnly ? 1 : 0;
        return hashCode5 + storeKeepOnly;
    }

    @Override
    public final String toString() {
        // Produces text of the form AllosBenefitCardConfigDomain(title=..., ...,
        // isStoreKeepOnly=...). A null dateExpire is printed as "null".
        StringBuilder sb = new StringBuilder("AllosBenefitCardConfigDomain(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", dateExpire=");
        sb.append(this.dateExpire);
        sb.append(", hasFinished=");
        sb.append(this.hasFinished);
        sb.append(", isStoreKeepOnly=");
        return sb.append(this.isStoreKeepOnly).append(')').toString();
    }
}
