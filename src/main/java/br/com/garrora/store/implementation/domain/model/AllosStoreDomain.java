/*
 * Immutable value object for one store: names, floor, image, benefit and voucher flags, links,
 * phones and department data. Only storeName, lucName and lucFloor are checked non-null; the other
 * reference fields may be null, and equals, hashCode and toString each handle that. Equality
 * compares all twelve fields, so two instances built from the same data compare equal and hash
 * alike, as sets and map keys need.
 */
package br.com.garrora.store.implementation.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllosStoreDomain {
    public final String storeName;
    public final String lucName;
    public final String lucFloor;
    public final String urlImage;
    public final boolean hasBenefits;
    public final boolean hasVoucher;
    public final String onlineShoppingLink;
    public final String whatsappLink;
    /**
     * Raw List whose element type is not fixed here; equality and hashing defer to the list's own
     * equals and hashCode.
     */
    public final List phones;
    public final String department;
    public final String category;
    public final String fullDepartment;

    public AllosStoreDomain(
            String storeName,
            String lucName,
            String lucFloor,
            String urlImage,
            boolean hasBenefits,
            boolean hasVoucher,
            String onlineShoppingLink,
            String whatsappLink,
            List phones,
            String department,
            String category,
            String fullDepartment
    ) {
        // Passing null for any of these three throws at construction, which lets hashCode call
        // their hashCode directly without a null guard.
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(lucName, "lucName");
        Intrinsics.checkNotNullParameter(lucFloor, "lucFloor");

        this.storeName = storeName;
        this.lucName = lucName;
        this.lucFloor = lucFloor;
        this.urlImage = urlImage;
        this.hasBenefits = hasBenefits;
        this.hasVoucher = hasVoucher;
        this.onlineShoppingLink = onlineShoppingLink;
        this.whatsappLink = whatsappLink;
        // The list reference is stored as given, so later changes to that list show through this
        // object and change its hash.
        this.phones = phones;
        this.department = department;
        this.category = category;
        this.fullDepartment = fullDepartment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllosStoreDomain)) return false;

        AllosStoreDomain that = (AllosStoreDomain) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare without a separate null check.
        if (!Intrinsics.areEqual(storeName, that.storeName)) return false;
        if (!Intrinsics.areEqual(lucName, that.lucName)) return false;
        if (!Intrinsics.areEqual(lucFloor, that.lucFloor)) return false;
        if (!Intrinsics.areEqual(urlImage, that.urlImage)) return false;
        if (hasBenefits != that.hasBenefits) return false;
        if (hasVoucher != that.hasVoucher) return false;
        if (!Intrinsics.areEqual(onlineShoppingLink, that.onlineShoppingLink)) return false;
        if (!Intrinsics.areEqual(whatsappLink, that.whatsappLink)) return false;
        if (!Intrinsics.areEqual(phones, that.phones)) return false;
        if (!Intrinsics.areEqual(department, that.department)) return false;
        if (!Intrinsics.areEqual(category, that.category)) return false;
        return Intrinsics.areEqual(fullDepartment, that.fullDepartment);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the same field order equals uses. Nulls contribute 0 and
        // each boolean contributes 1 or 0, so equal objects always produce equal hashes.
        int result = storeName.hashCode();
        result = 31 * result + lucName.hashCode();
        result = 31 * result + lucFloor.hashCode();
        result = 31 * result + (urlImage != null ? urlImage.hashCode() : 0);
        result = 31 * result + (hasBenefits ? 1 : 0);
        result = 31 * result + (hasVoucher ? 1 : 0);
        result = 31 * result + (onlineShoppingLink != null ? onlineShoppingLink.hashCode() : 0);
        result = 31 * result + (whatsappLink != null ? whatsappLink.hashCode() : 0);
        result = 31 * result + (phones != null ? phones.hashCode() : 0);
        result = 31 * result + (department != null ? department.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (fullDepartment != null ? fullDepartment.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with any null field shown as the text null.
        return "AllosStoreDomain(storeName=" + storeName + ", lucName=" + lucName + ", lucFloor=" + lucFloor + ", urlImage=" + urlImage + ", hasBenefits=" + hasBenefits +
                ", hasVoucher=" + hasVoucher + ", onlineShoppingLink=" + onlineShoppingLink + ", whatsappLink=" + whatsappLink + ", phones=" + phones + ", department=" + department +
                ", category=" + category + ", fullDepartment=" + fullDepartment + ')';
    }
}
