/*
 * Represents a payment method as a non-null type string and an enabled flag, and can travel as an
 * Android Parcelable. writeToParcel writes the type and then the flag as an int. The nested
 * creator reads them back in that order to rebuild an equal object.
 */
package br.com.garrora.customer.features.parking.domain;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDomain implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PaymentMethodDomain> CREATOR = new PaymentMethodDomainCreator();
    public final boolean enabled;
    public final String type;

    public PaymentMethodDomain(String type, boolean enabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodDomain)) {
            return false;
        }
        PaymentMethodDomain paymentMethodDomain = (PaymentMethodDomain) obj;
        if (!Intrinsics.areEqual(this.type, paymentMethodDomain.type)) {
            return false;
        }
        if (this.enabled != paymentMethodDomain.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type hash times 31, plus 1 when enabled and 0 otherwise; type "a" (97) with enabled true
        // gives 97*31+1 = 3008.
        return (this.enabled ? 1 : 0) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentMethodDomain(type=");
        sb.append(this.type);
        sb.append(", enabled=");
        return sb.append(this.enabled).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        // The boolean is stored as int 1 or 0, and the creator treats any nonzero value as true.
        out.writeInt(this.enabled ? 1 : 0);
    }

    static final class PaymentMethodDomainCreator implements Parcelable.Creator<PaymentMethodDomain> {
        @Override
        public PaymentMethodDomain createFromParcel(Parcel parcel) {
            // Reads must mirror writeToParcel, string first and then the int flag; a null string
            // read here reaches the constructor's non-null check and throws.
            return new PaymentMethodDomain(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public PaymentMethodDomain[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as array unparcelling
            // expects.
            return new PaymentMethodDomain[size];
        }
    }
}
