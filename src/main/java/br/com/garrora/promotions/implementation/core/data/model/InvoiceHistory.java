/*
 * A response holding a list of InvoiceList groups plus a disclaimer string, which Gson fills from
 * JSON and which can travel through a Parcel. The parcel layout is the list count, then each
 * InvoiceList's own fields in sequence, then the disclaimer. CREATOR reads that layout back in the
 * same order. equals and hashCode cover both fields.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;



import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class InvoiceHistory implements android.os.Parcelable {
    public static final Parcelable.Creator<InvoiceHistory> CREATOR = new Parcelable.Creator<InvoiceHistory>() {
        @Override
        public InvoiceHistory createFromParcel(Parcel in) {
            // The count comes first and tells the loop how many InvoiceList records follow. A
            // count of 0 reads no records.
            int size = in.readInt();
            ArrayList<InvoiceList> invoiceList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // InvoiceList.CREATOR is called directly because writeToParcel writes each item's
                // fields with no class-name header.
                invoiceList.add(InvoiceList.CREATOR.createFromParcel(in));
            }
            // The disclaimer is read after the list because writeToParcel writes it last.
            return new InvoiceHistory(invoiceList, in.readString());
        }

        @Override
        public InvoiceHistory[] newArray(int size) {
            return new InvoiceHistory[size];
        }
    };
    @com.google.gson.annotations.SerializedName(value = "invoiceList")
    private final java.util.List<br.com.garrora.promotions.implementation.core.data.model.InvoiceList> invoiceList;
    @com.google.gson.annotations.SerializedName(value = "disclaimerMessage")
    private final java.lang.String disclaimerMessage;
    
    /**
     * The list is stored as given, with no copy. writeToParcel later casts every element to
     * InvoiceList.
     */
    public InvoiceHistory(List invoiceList,
    java.lang.String disclaimerMessage) {
        super();
        this.invoiceList = invoiceList;
        this.disclaimerMessage = disclaimerMessage;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    public final List getInvoiceList() {
        return invoiceList;
    }
    
    public final java.lang.String getDisclaimerMessage() {
        return disclaimerMessage;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceHistory)) {
            return false;
        }
        InvoiceHistory history = (InvoiceHistory) other;
        // Lists are equal when they have the same elements in the same order, as judged by
        // InvoiceList.equals.
        if (!Intrinsics.areEqual(invoiceList, history.invoiceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(disclaimerMessage, history.disclaimerMessage)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The list hash is multiplied by 31 before the disclaimer hash is added. For example,
        // hashes 2 and 3 give 2*31+3 = 65.
        int invoiceListHash = invoiceList.hashCode() * 31;
        return disclaimerMessage.hashCode() + invoiceListHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("InvoiceHistory(invoiceList=").append(invoiceList)
                .append(", disclaimerMessage=").append(disclaimerMessage).append(')').toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the list size and returns an iterator over its items
        out.writeInt(invoiceList.size());
        // Each element writes its own date and invoices inline, one after another, matching the
        // read loop in CREATOR.
        Iterator iterator = invoiceList.iterator();
        while (iterator.hasNext()) {
            ((InvoiceList) iterator.next()).writeToParcel(out, flags);
        }
        // Written last so that CREATOR can read it after consuming every list item.
        out.writeString(disclaimerMessage);
    }
}
