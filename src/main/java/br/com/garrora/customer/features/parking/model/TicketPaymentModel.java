/*
 * Pairs a payment Receipt with the updated ticket data in two Gson-mapped fields, and makes the
 * pair Parcelable by writing each part as a nested Parcelable. The receipt may be null, but the
 * ticket data must be present. equals, hashCode and toString all cover both fields.
 */
package br.com.garrora.customer.features.parking.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.garrora.customer.model.parking.Receipt;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TicketPaymentModel implements Parcelable {

    public static final Creator<TicketPaymentModel> CREATOR = new TicketPaymentModelCreator();

    @SerializedName("receipt")
    private Receipt receipt;

    @SerializedName("newTicketData")
    private TicketDataModel newTicketData;

    /**
     * Only newTicketData is checked; a null receipt is allowed.
     */
    public TicketPaymentModel(Receipt receipt, TicketDataModel newTicketData) {
        Intrinsics.checkNotNullParameter(newTicketData, "newTicketData");
        this.receipt = receipt;
        this.newTicketData = newTicketData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketPaymentModel)) {
            return false;
        }
        TicketPaymentModel ticketPaymentModel = (TicketPaymentModel) obj;
        if (!Intrinsics.areEqual(this.receipt, ticketPaymentModel.receipt)) {
            return false;
        }
        return Intrinsics.areEqual(this.newTicketData, ticketPaymentModel.newTicketData);
    }

    public final TicketDataModel getNewTicketData() {
        return this.newTicketData;
    }

    public final Receipt getReceipt() {
        return this.receipt;
    }

    /**
     * The receipt hash, or 0 when it is null, is multiplied by 31 and added to the ticket data
     * hash. With no receipt, the result is just newTicketData.hashCode().
     */
    @Override
    public final int hashCode() {
        int i;
        Receipt receipt = this.receipt;
        if (receipt == null) {
            i = 0;
        } else {
            i = receipt.hashCode();
        }
        return this.newTicketData.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TicketPaymentModel(receipt=");
        sb.append(this.receipt);
        sb.append(", newTicketData=");
        sb.append(this.newTicketData);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeParcelable stores each object's class name before its contents, and a null receipt
        // as a null marker. Receipt goes first and the ticket data second, the order
        // createFromParcel reads them in.
        parcel.writeParcelable(this.receipt, flags);
        parcel.writeParcelable(this.newTicketData, flags);
    }

    static final class TicketPaymentModelCreator implements Parcelable.Creator<TicketPaymentModel> {
        @Override
        public TicketPaymentModel createFromParcel(Parcel parcel) {
            // Each class loader resolves the class name written by writeParcelable. A null ticket
            // record fails the constructor's check.
            Receipt receipt = parcel.readParcelable(Receipt.class.getClassLoader());
            TicketDataModel newTicketData = parcel.readParcelable(TicketDataModel.class.getClassLoader());
            return new TicketPaymentModel(receipt, newTicketData);
        }

        @Override
        public TicketPaymentModel[] newArray(int size) {
            return new TicketPaymentModel[size];
        }
    }
}
