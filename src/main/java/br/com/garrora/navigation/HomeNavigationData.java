/*
 * Immutable value holding ten strings that describe a home navigation target. The constructor
 * takes a bitmask that swaps omitted arguments for defaults: the first seven default to empty and
 * must end up non-null. The last three default to null and may stay null. Equality, hashing and
 * the text form all cover every field in declaration order, so two instances with equal fields are
 * interchangeable as map keys.
 */
package br.com.garrora.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigationData {

    public final String title;
    public final String id;
    public final String name;
    public final String navigationType;
    public final String link;
    public final String image;
    public final String analyticTag;
    public final String storeId;
    public final String productId;
    public final String categoryId;

    // Bits of defaultsMask mark the arguments that take their default value
    public HomeNavigationData(String title, String id, String name, String navigationType, String link, String image, String analyticTag, String str, String str2, String str3, int i) {
        // Bit values: 1 title, 2 id, 4 name, 8 navigationType, 16 link, 32 image, 64 analyticTag;
        // for example a mask of 3 replaces only title and id with "".
        if ((i & 1) != 0) {
            title = "";
        }
        
        if ((i & 2) != 0) {
            id = "";
        }
        
        if ((i & 4) != 0) {
            name = "";
        }
        
        if ((i & 8) != 0) {
            navigationType = "";
        }
        
        if ((i & 16) != 0) {
            link = "";
        }
        
        if ((i & 32) != 0) {
            image = "";
        }
        
        if ((i & 64) != 0) {
            analyticTag = "";
        }
        
        // These checks run after the defaults, so a null passed with its bit set has already
        // become "" and passes; a null without its bit throws.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(navigationType, "navigationType");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(analyticTag, "analyticTag");
        
        // Bits 128, 256 and 512 reset storeId, productId and categoryId to null; a mask of 896
        // sets all three.
        if ((i & 128) != 0) {
            str = null;
        }
        
        if ((i & 256) != 0) {
            str2 = null;
        }
        
        if ((i & 512) != 0) {
            str3 = null;
        }
        
        this.title = title;
        this.id = id;
        this.name = name;
        this.navigationType = navigationType;
        this.link = link;
        this.image = image;
        this.analyticTag = analyticTag;
        this.storeId = str;
        this.productId = str2;
        this.categoryId = str3;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut before the field-by-field comparison.
        if (this == other) {
            return true;
        }
        // Also false for null; the class is final, so no subclass can make equality one-sided.
        if (!(other instanceof HomeNavigationData)) {
            return false;
        }
        
        HomeNavigationData data = (HomeNavigationData) other;
        // Intrinsics.areEqual treats two nulls as equal, which the three nullable fields rely on.
        if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.id, data.id)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.name, data.name)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.navigationType, data.navigationType)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.link, data.link)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.image, data.image)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.analyticTag, data.analyticTag)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.storeId, data.storeId)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.productId, data.productId)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.categoryId, data.categoryId)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // The first seven fields are non-null after construction, so hashCode is called on them
        // directly; int overflow simply wraps.
        int m = this.title.hashCode() * 31;
        m = (m + this.id.hashCode()) * 31;
        m = (m + this.name.hashCode()) * 31;
        m = (m + this.navigationType.hashCode()) * 31;
        m = (m + this.link.hashCode()) * 31;
        m = (m + this.image.hashCode()) * 31;
        m = (m + this.analyticTag.hashCode()) * 31;
        
        String str = this.storeId;
        // Null nullable fields contribute 0, so an instance with all defaults, where every string
        // is "" and "".hashCode() is 0, hashes to 0.
        int hashCode = str == null ? 0 : str.hashCode();
        
        int hashCode2 = (m + hashCode) * 31;
        String str2 = this.productId;
        // i stays 0 when categoryId is null.
        int i = 0;
        int productHash = str2 == null ? 0 : str2.hashCode();
        
        int hashCode3 = (hashCode2 + productHash) * 31;
        String str3 = this.categoryId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // With title "A" and every other value defaulted, this gives "HomeNavigationData(title=A,
        // id=, name=, navigationType=, link=, image=, analyticTag=, storeId=null, productId=null,
        // categoryId=null)".
        StringBuilder m = new StringBuilder("HomeNavigationData(title=");
        m.append(this.title);
        m.append(", id=");
        m.append(this.id);
        m.append(", name=");
        m.append(this.name);
        m.append(", navigationType=");
        m.append(this.navigationType);
        m.append(", link=");
        m.append(this.link);
        m.append(", image=");
        m.append(this.image);
        m.append(", analyticTag=");
        m.append(this.analyticTag);
        m.append(", storeId=");
        m.append(this.storeId);
        m.append(", productId=");
        m.append(this.productId);
        m.append(", categoryId=");
        
        m.append(this.categoryId);
        m.append(')');
        return m.toString();
    }
}
