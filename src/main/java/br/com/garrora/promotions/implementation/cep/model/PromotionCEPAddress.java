/*
 * A single-string address value that Gson can fill from JSON and that can also travel through an
 * Android Parcel. The parcel form is just the formattedAddress string, written by writeToParcel
 * and read back by CREATOR. equals and hashCode both depend only on that one field, so they stay
 * consistent with each other.
 */
package br.com.garrora.promotions.implementation.cep.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class PromotionCEPAddress implements android.os.Parcelable {
    /**
     * Reads back the single string written by writeToParcel. Any new field must be added to both
     * methods in the same position.
     */
    public static final Parcelable.Creator<PromotionCEPAddress> CREATOR = new Parcelable.Creator<PromotionCEPAddress>() {
        @Override
        public PromotionCEPAddress createFromParcel(Parcel in) {
            return new PromotionCEPAddress(in.readString());
        }

        @Override
        public PromotionCEPAddress[] newArray(int size) {
            return new PromotionCEPAddress[size];
        }
    };
    /**
     * Gson maps the JSON key "formattedAddress" onto this field. The field is private and final,
     * so outside code reads it through getFormattedAddress.
     */
    @com.google.gson.annotations.SerializedName(value = "formattedAddress")
    private final java.lang.String formattedAddress;
    
    public PromotionCEPAddress(java.lang.String formattedAddress) {
        super();
        this.formattedAddress = formattedAddress;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    public final java.lang.String getFormattedAddress() {
        return formattedAddress;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionCEPAddress)) {
            return false;
        }
        PromotionCEPAddress address = (PromotionCEPAddress) other;
        // Equality rests only on formattedAddress. A null on both sides counts as equal.
        if (!Intrinsics.areEqual(formattedAddress, address.formattedAddress)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash is the string's own hash, which matches equals because equals compares only
        // this field.
        return formattedAddress.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("PromotionCEPAddress(formattedAddress=").append(formattedAddress).append(')').toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        // This single string is the whole parcel form of the object.
        out.writeString(formattedAddress);
    }
}
