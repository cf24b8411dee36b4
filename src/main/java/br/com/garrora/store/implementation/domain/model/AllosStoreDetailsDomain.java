/*
 * Holds everything shown about one store as an immutable value: identity and names, description
 * and logo, benefit and voucher flags, shopping and WhatsApp links, phone, email and social
 * network lists, department and category text, landmark and floor. The constructor requires six
 * text fields to be non-null; the rest may be null. equals, hashCode and toString each walk all
 * seventeen fields in declaration order, so a new field has to be added to all three.
 */
package br.com.garrora.store.implementation.domain.model;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllosStoreDetailsDomain {
    public final String storeId;
    public final String storeName;
    public final String lucName;
    public final String description;
    public final String logoImage;
    public final boolean hasBenefit;
    public final boolean hasVoucher;
    public final String onlineShoppingLink;
    public final String whatsappLink;
    public final List phones;
    public final List emails;
    public final List socialNetworks;
    public final String department;
    public final String category;
    public final String fullDepartment;
    public final String landmark;
    public final String displayFloor;

    /**
     * Parameter order differs from field order: onlineShoppingLink comes before the two flags, and
     * whatsappLink and department come before the three lists, so callers must follow this
     * signature, not the field list. phones, emails and socialNetworks are untyped Lists stored by
     * reference.
     */
    public AllosStoreDetailsDomain(String storeId, String storeName, String lucName, String description, String logoImage, String onlineShoppingLink, boolean hasBenefit, boolean hasVoucher, String whatsappLink, String department, List phones, List emails, List socialNetworks, String category, String fullDepartment, String landmark, String displayFloor) {
        // Only storeId, storeName, lucName, description, logoImage and landmark are checked; a
        // null in any of them throws here, which lets hashCode call them without null guards.
        Intrinsics.checkNotNullParameter(storeId, "storeId");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(lucName, "lucName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(logoImage, "logoImage");
        Intrinsics.checkNotNullParameter(landmark, "landmark");
        this.storeId = storeId;
        this.storeName = storeName;
        this.lucName = lucName;
        this.description = description;
        this.logoImage = logoImage;
        this.hasBenefit = hasBenefit;
        this.hasVoucher = hasVoucher;
        this.onlineShoppingLink = onlineShoppingLink;
        this.whatsappLink = whatsappLink;
        this.phones = phones;
        this.emails = emails;
        this.socialNetworks = socialNetworks;
        this.department = department;
        this.category = category;
        this.fullDepartment = fullDepartment;
        this.landmark = landmark;
        this.displayFloor = displayFloor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStoreDetailsDomain)) {
            return false;
        }
        AllosStoreDetailsDomain allosStoreDetailsDomain = (AllosStoreDetailsDomain) obj;
        // Compares the two flags with == and the other fifteen fields null-safely, stopping at the
        // first difference.
        return Intrinsics.areEqual(this.storeId, allosStoreDetailsDomain.storeId) && Intrinsics.areEqual(this.storeName, allosStoreDetailsDomain.storeName) && Intrinsics.areEqual(this.lucName, allosStoreDetailsDomain.lucName) && Intrinsics.areEqual(this.description, allosStoreDetailsDomain.description) && Intrinsics.areEqual(this.logoImage, allosStoreDetailsDomain.logoImage) && this.hasBenefit == allosStoreDetailsDomain.hasBenefit && this.hasVoucher == allosStoreDetailsDomain.hasVoucher && Intrinsics.areEqual(this.onlineShoppingLink, allosStoreDetailsDomain.onlineShoppingLink) && Intrinsics.areEqual(this.whatsappLink, allosStoreDetailsDomain.whatsappLink) && Intrinsics.areEqual(this.phones, allosStoreDetailsDomain.phones) && Intrinsics.areEqual(this.emails, allosStoreDetailsDomain.emails) && Intrinsics.areEqual(this.socialNetworks, allosStoreDetailsDomain.socialNetworks) && Intrinsics.areEqual(this.department, allosStoreDetailsDomain.department) && Intrinsics.areEqual(this.category, allosStoreDetailsDomain.category) && Intrinsics.areEqual(this.fullDepartment, allosStoreDetailsDomain.fullDepartment) && Intrinsics.areEqual(this.landmark, allosStoreDetailsDomain.landmark) && Intrinsics.areEqual(this.displayFloor, allosStoreDetailsDomain.displayFloor);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters and int overflow simply wraps.
        int namesHash = ((this.storeId.hashCode() * 31 + this.storeName.hashCode()) * 31 + this.lucName.hashCode()) * 31;
        int imagesHash = ((namesHash + this.description.hashCode()) * 31 + this.logoImage.hashCode()) * 31;
        // Flags add 1 for true and 0 for false, so with hasBenefit true and hasVoucher false this
        // is ((imagesHash + 1) * 31 + 0) * 31.
        int flagsHash = (((imagesHash + (this.hasBenefit ? 1 : 0)) * 31) + (this.hasVoucher ? 1 : 0)) * 31;
        String onlineShoppingLink = this.onlineShoppingLink;
        // Nullable fields add 0 when null, so a store with no links or lists still hashes without
        // error.
        int withShoppingLink = (flagsHash + (onlineShoppingLink == null ? 0 : onlineShoppingLink.hashCode())) * 31;
        String whatsappLink = this.whatsappLink;
        int withWhatsappLink = (withShoppingLink + (whatsappLink == null ? 0 : whatsappLink.hashCode())) * 31;
        List phones = this.phones;
        int withPhones = (withWhatsappLink + (phones == null ? 0 : phones.hashCode())) * 31;
        List emails = this.emails;
        int withEmails = (withPhones + (emails == null ? 0 : emails.hashCode())) * 31;
        List socialNetworks = this.socialNetworks;
        int withSocialNetworks = (withEmails + (socialNetworks == null ? 0 : socialNetworks.hashCode())) * 31;
        String department = this.department;
        int withDepartment = (withSocialNetworks + (department == null ? 0 : department.hashCode())) * 31;
        String category = this.category;
        int withCategory = (withDepartment + (category == null ? 0 : category.hashCode())) * 31;
        String fullDepartment = this.fullDepartment;
        // fullDepartment is null-guarded, but landmark, checked in the constructor, is hashed
        // directly.
        int withLandmark = ((withCategory + (fullDepartment == null ? 0 : fullDepartment.hashCode())) * 31 + this.landmark.hashCode()) * 31;
        String displayFloor = this.displayFloor;
        // displayFloor is the final term and is added without a further multiply by 31.
        return withLandmark + (displayFloor != null ? displayFloor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order, with null fields shown as null.
        StringBuilder sb = new StringBuilder("AllosStoreDetailsDomain(storeId=");
        sb.append(this.storeId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", lucName=");
        sb.append(this.lucName);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", logoImage=");
        sb.append(this.logoImage);
        sb.append(", hasBenefit=");
        sb.append(this.hasBenefit);
        sb.append(", hasVoucher=");
        sb.append(this.hasVoucher);
        sb.append(", onlineShoppingLink=");
        sb.append(this.onlineShoppingLink);
        sb.append(", whatsappLink=");
        sb.append(this.whatsappLink);
        sb.append(", phones=");
        sb.append(this.phones);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", socialNetworks=");
        sb.append(this.socialNetworks);
        sb.append(", department=");
        sb.append(this.department);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", fullDepartment=");
        sb.append(this.fullDepartment);
        sb.append(", landmark=");
        sb.append(this.landmark);
        sb.append(", displayFloor=");
        return sb.append(this.displayFloor).append(')').toString();
    }

}
