/*
 * A coupon record made of five strings and an optional Boolean flag. Gson fills it from JSON, and
 * it can also be written to and read from an Android Parcel. The five strings are parcelled in
 * declaration order, followed by a presence marker for isExtraCoupon. CREATOR reads in exactly
 * that order, so the read and write methods must change together. equals compares every field
 * null-safely, and hashCode folds the fields together with a multiplier of 31.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class Coupon implements android.os.Parcelable {
    /**
     * Reads one coupon from the current parcel position. CouponsListResponse calls this directly
     * for each item in its coupon and ticket lists.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            // The string reads follow the same order writeToParcel uses: document, expiration,
            // image, number, then title.
            String document = in.readString();
            String expiration = in.readString();
            String image = in.readString();
            String number = in.readString();
            String title = in.readString();
            // The first int is a presence marker. When it is 0, no second int is read and the flag
            // stays null. Otherwise a second int is read, and any non-zero value means true. For
            // example, the ints 1, 0 give false, and a lone 0 gives null.
            Boolean isExtraCoupon = in.readInt() == 0 ? null : in.readInt() != 0;
            return new Coupon(document, expiration, image, number, title, isExtraCoupon);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
    @com.google.gson.annotations.SerializedName(value = "document")
    private final java.lang.String document;
    @com.google.gson.annotations.SerializedName(value = "expiration")
    private final java.lang.String expiration;
    @com.google.gson.annotations.SerializedName(value = "image")
    private final java.lang.String image;
    @com.google.gson.annotations.SerializedName(value = "number")
    private final java.lang.String number;
    @com.google.gson.annotations.SerializedName(value = "title")
    private final java.lang.String title;
    /**
     * A boxed Boolean is used so the flag can be absent (null), not just true or false.
     */
    @com.google.gson.annotations.SerializedName(value = "isExtraCoupon")
    private final java.lang.Boolean isExtraCoupon;
    
    public Coupon(java.lang.String document,
    java.lang.String expiration,
    java.lang.String image,
    java.lang.String number,
    java.lang.String title,
    java.lang.Boolean isExtraCoupon) {
        super();
        this.document = document;
        this.expiration = expiration;
        this.image = image;
        this.number = number;
        this.title = title;
        this.isExtraCoupon = isExtraCoupon;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    public final java.lang.String getDocument() {
        return document;
    }
    
    public final java.lang.String getExpiration() {
        return expiration;
    }
    
    public final java.lang.String getImage() {
        return image;
    }
    
    public final java.lang.String getNumber() {
        return number;
    }
    
    public final java.lang.String getTitle() {
        return title;
    }
    
    /**
     * Returns the boxed flag, which may be null when the JSON or parcel did not carry it. Callers
     * must handle null before unboxing.
     */
    public final java.lang.Boolean isExtraCoupon() {
        return isExtraCoupon;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Coupon)) {
            return false;
        }
        Coupon coupon = (Coupon) other;
        // Fields are compared null-safely in declaration order, and the method returns false at
        // the first mismatch.
        if (!Intrinsics.areEqual(document, coupon.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiration, coupon.expiration)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, coupon.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, coupon.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, coupon.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(isExtraCoupon, coupon.isExtraCoupon)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31. For
        // example, field hashes 1, 1, 1, 1, 1 and 0 give ((((1*31+1)*31+1)*31+1)*31+1)*31+0 =
        // 954305.
        int documentHash = document.hashCode() * 31;
        int expirationHash = (documentHash + expiration.hashCode()) * 31;
        int imageHash = (expirationHash + image.hashCode()) * 31;
        int numberHash = (imageHash + number.hashCode()) * 31;
        int titleHash = (numberHash + title.hashCode()) * 31;
        java.lang.Boolean isExtraCoupon = this.isExtraCoupon;
        // A null isExtraCoupon adds 0, so a null flag and a flag whose hash is 0 contribute the
        // same amount.
        return titleHash + (isExtraCoupon == null ? 0 : isExtraCoupon.hashCode());
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "Coupon(document=" + document + ", expiration=" + expiration + ", image=" + image + ", number=" + number
                + ", title=" + title + ", isExtraCoupon=" + isExtraCoupon + ")";
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        // The five strings go first, in the same order CREATOR reads them.
        out.writeString(document);
        out.writeString(expiration);
        out.writeString(image);
        out.writeString(number);
        out.writeString(title);
        // Nullable Boolean: 0 when absent, otherwise a 1 marker followed by the value
        java.lang.Boolean isExtraCoupon = this.isExtraCoupon;
        int extraCouponValue;
        if (isExtraCoupon == null) {
            extraCouponValue = 0;
        } else {
            out.writeInt(1);
            extraCouponValue = isExtraCoupon.booleanValue() ? 1 : 0;
        }
        // This one int means different things on each path. On the null path it is the lone 0
        // absence marker. On the non-null path it is the 1 or 0 value that follows the 1 marker.
        out.writeInt(extraCouponValue);
    }
}
