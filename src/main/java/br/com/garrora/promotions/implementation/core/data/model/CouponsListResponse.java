/*
 * The top-level JSON response for coupons. It holds two lists of Coupon (coupons and tickets), a
 * lucky-number flag, two optional strings, a nested PromotionInfo and a disclaimer string.
 * writeToParcel writes each list as a count followed by each Coupon's own fields, then the flag,
 * the strings, the nested PromotionInfo and finally the disclaimer. CREATOR mirrors that sequence
 * field by field. Nested objects are written and read through their own writeToParcel and CREATOR
 * without a class-name header, so both sides must use the same concrete types.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;



import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CouponsListResponse implements android.os.Parcelable {
    /**
     * Rebuilds a response by reading fields in the exact sequence writeToParcel wrote them. If any
     * step reads a different number of values, every field after it is misread.
     */
    public static final Parcelable.Creator<CouponsListResponse> CREATOR = new Parcelable.Creator<CouponsListResponse>() {
        @Override
        public CouponsListResponse createFromParcel(Parcel in) {
            // The count comes first so the loop knows how many Coupon records follow. A count of 0
            // gives an empty list and reads nothing more for that list.
            int couponsSize = in.readInt();
            ArrayList<Coupon> coupons = new ArrayList<>(couponsSize);
            for (int i = 0; i < couponsSize; i++) {
                // Coupon.CREATOR is called directly, not through readParcelable, because
                // writeToParcel writes each Coupon's fields without a class name in front.
                coupons.add(Coupon.CREATOR.createFromParcel(in));
            }
            int ticketsSize = in.readInt();
            ArrayList<Coupon> tickets = new ArrayList<>(ticketsSize);
            for (int i = 0; i < ticketsSize; i++) {
                tickets.add(Coupon.CREATOR.createFromParcel(in));
            }
            // The boolean travels as an int, and any non-zero value reads as true.
            boolean isLuckyNumber = in.readInt() != 0;
            String pickupLocation = in.readString();
            String promotionType = in.readString();
            // The nested PromotionInfo is read in place and consumes its three sections from the
            // parcel before the disclaimer string is read.
            PromotionInfo promotionInfo = PromotionInfo.CREATOR.createFromParcel(in);
            // The disclaimer string is read last, inside the argument list, because it is the last
            // value writeToParcel writes.
            return new CouponsListResponse(coupons, tickets, isLuckyNumber, pickupLocation, promotionType, promotionInfo, in.readString());
        }

        @Override
        public CouponsListResponse[] newArray(int size) {
            return new CouponsListResponse[size];
        }
    };
    @com.google.gson.annotations.SerializedName(value = "coupons")
    private final java.util.List<br.com.garrora.promotions.implementation.core.data.model.Coupon> coupons;
    @com.google.gson.annotations.SerializedName(value = "tickets")
    private final java.util.List<br.com.garrora.promotions.implementation.core.data.model.Coupon> tickets;
    @com.google.gson.annotations.SerializedName(value = "isLuckyNumber")
    private final boolean isLuckyNumber;
    @com.google.gson.annotations.SerializedName(value = "pickupLocation")
    private final java.lang.String pickupLocation;
    @com.google.gson.annotations.SerializedName(value = "promotionType")
    private final java.lang.String promotionType;
    /**
     * The JSON key "promotionInformation" differs from the field name promotionInfo, so renaming
     * the field does not affect parsing.
     */
    @com.google.gson.annotations.SerializedName(value = "promotionInformation")
    private final br.com.garrora.promotions.implementation.core.data.model.PromotionInfo promotionInfo;
    @com.google.gson.annotations.SerializedName(value = "disclaimerMessage")
    private final java.lang.String disclaimerMessage;
    
    /**
     * The raw ArrayList parameters accept lists of any element type. writeToParcel casts each
     * element to Coupon, so only Coupon items can be parcelled.
     */
    public CouponsListResponse(ArrayList coupons,
    ArrayList tickets, boolean isLuckyNumber,
    java.lang.String pickupLocation,
    java.lang.String promotionType,
    br.com.garrora.promotions.implementation.core.data.model.PromotionInfo promotionInfo,
    java.lang.String disclaimerMessage) {
        super();
        this.coupons = coupons;
        this.tickets = tickets;
        this.isLuckyNumber = isLuckyNumber;
        this.pickupLocation = pickupLocation;
        this.promotionType = promotionType;
        this.promotionInfo = promotionInfo;
        this.disclaimerMessage = disclaimerMessage;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    /**
     * Returns the stored list itself, typed as a raw List.
     */
    public final List getCoupons() {
        return coupons;
    }
    
    public final List getTickets() {
        return tickets;
    }
    
    public final boolean isLuckyNumber() {
        return isLuckyNumber;
    }
    
    public final java.lang.String getPromotionType() {
        return promotionType;
    }
    
    public final br.com.garrora.promotions.implementation.core.data.model.PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
    
    public final java.lang.String getDisclaimerMessage() {
        return disclaimerMessage;
    }
    
    /**
     * Every field takes part in equality. Lists are compared through their own equals, which
     * checks elements in order.
     */
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsListResponse)) {
            return false;
        }
        CouponsListResponse response = (CouponsListResponse) other;
        if (!Intrinsics.areEqual(coupons, response.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(tickets, response.tickets)) {
            return false;
        }
        if (isLuckyNumber != response.isLuckyNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(pickupLocation, response.pickupLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(promotionType, response.promotionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(promotionInfo, response.promotionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(disclaimerMessage, response.disclaimerMessage)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying the running value by 31
        // after each one.
        int couponsHash = coupons.hashCode() * 31;
        int ticketsHash = (couponsHash + tickets.hashCode()) * 31;
        int luckyNumberValue = this.isLuckyNumber ? 1 : 0;
        // The lucky-number flag adds 1 when true and 0 when false. For example, list hashes 1 and
        // 1 with the flag true give ((1*31+1)*31+1)*31 = 30783 at this point.
        int luckyNumberHash = (ticketsHash + (luckyNumberValue != 0 ? 1 : luckyNumberValue)) * 31;
        // pickupLocation and promotionType may be null here, and a null adds 0 instead of calling
        // hashCode.
        int pickupLocationHash = (luckyNumberHash + (pickupLocation == null ? 0 : pickupLocation.hashCode())) * 31;
        int promotionTypeHash = (pickupLocationHash + (promotionType == null ? 0 : promotionType.hashCode())) * 31;
        int promotionInfoHash = (promotionInfo.hashCode() + promotionTypeHash) * 31;
        return disclaimerMessage.hashCode() + promotionInfoHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return new StringBuilder("CouponsListResponse(coupons=").append(coupons)
                .append(", tickets=").append(tickets).append(", isLuckyNumber=").append(isLuckyNumber)
                .append(", pickupLocation=").append(pickupLocation).append(", promotionType=").append(promotionType)
                .append(", promotionInfo=").append(promotionInfo).append(", disclaimerMessage=").append(disclaimerMessage).append(')').toString();
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the list size and returns an iterator over its items
        out.writeInt(coupons.size());
        // Each element is cast to Coupon and writes its own fields inline, which matches the
        // direct Coupon.CREATOR calls on the read side.
        Iterator couponIterator = coupons.iterator();
        while (couponIterator.hasNext()) {
            ((Coupon) couponIterator.next()).writeToParcel(out, flags);
        }
        // The tickets list uses the same count-then-items layout as coupons and must follow it,
        // because CREATOR reads the tickets second.
        out.writeInt(tickets.size());
        Iterator ticketIterator = tickets.iterator();
        while (ticketIterator.hasNext()) {
            ((Coupon) ticketIterator.next()).writeToParcel(out, flags);
        }
        // The boolean is stored as 1 or 0, and the read side turns any non-zero int back into
        // true.
        out.writeInt(isLuckyNumber ? 1 : 0);
        out.writeString(pickupLocation);
        out.writeString(promotionType);
        // PromotionInfo writes its sections inline. CREATOR reads them back with
        // PromotionInfo.CREATOR at the same point.
        promotionInfo.writeToParcel(out, flags);
        out.writeString(disclaimerMessage);
    }
}
