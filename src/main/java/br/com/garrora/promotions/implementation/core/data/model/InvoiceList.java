/*
 * A group made of a date string and a list of invoice entries, which Gson fills from JSON and
 * which can travel through a Parcel. The parcel layout is the date, the count, then each entry
 * written with writeParcelable. Because writeParcelable stores each entry's class name before its
 * data, CREATOR reads entries back with readParcelable using this class's class loader. equals and
 * hashCode combine the date and the list.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InvoiceList implements android.os.Parcelable {
    public static final Parcelable.Creator<InvoiceList> CREATOR = new Parcelable.Creator<InvoiceList>() {
        @Override
        public InvoiceList createFromParcel(Parcel in) {
            // The date is read first because writeToParcel writes it before the count.
            String date = in.readString();
            // This count says how many parcelable entries follow. A count of 0 leaves the list
            // empty.
            int size = in.readInt();
            ArrayList<Parcelable> invoices = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // readParcelable first reads the class name written by writeParcelable, then loads
                // that class through InvoiceList's class loader to rebuild the entry.
                invoices.add(in.readParcelable(InvoiceList.class.getClassLoader()));
            }
            return new InvoiceList(date, invoices);
        }

        @Override
        public InvoiceList[] newArray(int size) {
            return new InvoiceList[size];
        }
    };
    @com.google.gson.annotations.SerializedName(value = "date")
    private final java.lang.String date;
    @com.google.gson.annotations.SerializedName(value = "invoices")
    private final java.util.List<br.com.garrora.promotions.shared.model.InvoiceModel> invoices;
    
    /**
     * The constructor takes a raw ArrayList. writeToParcel casts each element to Parcelable when
     * writing.
     */
    public InvoiceList(java.lang.String date, ArrayList invoices) {
        super();
        this.date = date;
        this.invoices = invoices;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    public final java.lang.String getDate() {
        return date;
    }
    
    public final List getInvoices() {
        return invoices;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceList)) {
            return false;
        }
        InvoiceList list = (InvoiceList) other;
        // Two groups are equal when both the date and the entry list match; the date comparison is
        // null-safe.
        if (!Intrinsics.areEqual(date, list.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoices, list.invoices)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The date hash is multiplied by 31 and the list hash is added. For example, hashes 4 and
        // 5 give 4*31+5 = 129.
        int dateHash = date.hashCode() * 31;
        return invoices.hashCode() + dateHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("InvoiceList(date=").append(date)
                .append(", invoices=").append(invoices).append(')').toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(date);
        // Writes the list size and returns an iterator over its items
        out.writeInt(invoices.size());
        Iterator iterator = invoices.iterator();
        while (iterator.hasNext()) {
            // writeParcelable records each entry's class name before the entry's own data. This is
            // what lets readParcelable on the other side pick the right CREATOR.
            out.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
