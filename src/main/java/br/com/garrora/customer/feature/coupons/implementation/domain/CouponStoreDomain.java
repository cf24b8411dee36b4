/*
 * Describes a store tied to a coupon by an id, a name and a luc string. Gson reads it from JSON
 * through the SerializedName keys, and as a Parcelable it can be passed between Android
 * components. writeToParcel and CREATOR move the three strings in one fixed order, id then name
 * then luc, and must stay in step. Equality and hashing use all three fields.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;

import android.os.Parcel;
import android.os.Parcelable;



import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CouponStoreDomain implements Parcelable {
    public static final Creator<CouponStoreDomain> CREATOR = new Creator<CouponStoreDomain>() {
        @Override
        public CouponStoreDomain createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings back in the order writeToParcel wrote them; reordering either side
            // would swap field values without any error.
            return new CouponStoreDomain(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CouponStoreDomain[] newArray(int size) {
            return new CouponStoreDomain[size];
        }
    };
    /**
     * Gson fills id from the JSON key storeUniversalId, not from a key called id.
     */
    @SerializedName("storeUniversalId")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("luc")
    private final String luc;

    public CouponStoreDomain(String id, String name, String luc) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(luc, "luc");
        this.id = id;
        this.name = name;
        this.luc = luc;
    }

    // Each bit set in defaults makes the matching argument an empty string.
    public CouponStoreDomain(String name, int defaults) {
        // For example, defaults 7 sets bits 1, 2 and 4, so id, name and luc all become empty and
        // the name argument is ignored.
        this((defaults & 1) != 0 ? "" : null, (defaults & 2) != 0 ? "" : name, (defaults & 4) != 0 ? "" : null);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponStoreDomain)) {
            return false;
        }
        CouponStoreDomain couponStoreDomain = (CouponStoreDomain) other;
        if (!Intrinsics.areEqual(this.id, couponStoreDomain.id) || !Intrinsics.areEqual(this.name, couponStoreDomain.name) || !Intrinsics.areEqual(this.luc, couponStoreDomain.luc)) {
            return false;
        }
        return true;
    }

    public final String getLuc() {
        return this.luc;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Expands to (id hash * 31 + name hash) * 31 + luc hash; e.g. hashes 1, 2 and 3 give (31 +
        // 2) * 31 + 3 = 1026.
        return this.luc.hashCode() + (this.name.hashCode() + this.id.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponStoreDomain(id=").append(this.id).append(", name=").append(this.name).append(", luc=").append(this.luc).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order defines the parcel layout that CREATOR reads back.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.luc);
    }
}
