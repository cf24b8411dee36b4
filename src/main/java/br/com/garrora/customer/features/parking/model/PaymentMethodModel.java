/*
 * Describes one payment method as a type plus an enabled flag. Gson maps it from "type" and
 * "enabled", and it can be passed through Android Parcels. The constructor rejects a null type,
 * and equality and hashing use both fields.
 */
package br.com.garrora.customer.features.parking.model;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodModel implements Parcelable {
    public static final Parcelable.Creator<PaymentMethodModel> CREATOR = new PaymentMethodModelCreator();
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("type")
    private final String type;

    public PaymentMethodModel(String type, boolean enabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMethodModel)) {
            return false;
        }
        PaymentMethodModel paymentMethodModel = (PaymentMethodModel) other;
        return Intrinsics.areEqual(this.type, paymentMethodModel.type) && this.enabled == paymentMethodModel.enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // For a type "a" that is enabled: 97 * 31 + 1 = 3008.
        return (this.type.hashCode() * 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaymentMethodModel(type=" + this.type + ", enabled=" + this.enabled + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The type is written before the flag, as an int 1 or 0. createFromParcel must read in the
        // same order, or the fields shift.
        out.writeString(this.type);
        out.writeInt(this.enabled ? 1 : 0);
    }

    static final class PaymentMethodModelCreator implements Parcelable.Creator<PaymentMethodModel> {
        @Override
        public PaymentMethodModel createFromParcel(Parcel parcel) {
            // Any non-zero int reads as enabled. A null string read back fails the constructor's
            // non-null check.
            return new PaymentMethodModel(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public PaymentMethodModel[] newArray(int size) {
            return new PaymentMethodModel[size];
        }
    }
}
