/*
 * Holds three PromotionInfoContent sections named buyAndWin, raffle and luckyNumber. Gson fills
 * them from JSON, and they can travel through an Android Parcel. writeToParcel asks each section
 * to write itself inline in that order, and CREATOR reads three sections back in the same order
 * with PromotionInfoContent.CREATOR. Because no class names or counts are written, the sections
 * are told apart only by their position. CouponsListResponse embeds this object inline inside its
 * own parcel layout.
 */
package br.com.garrora.promotions.implementation.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

public final class PromotionInfo implements android.os.Parcelable {
    /**
     * Reads three sections in the fixed order buyAndWin, raffle, luckyNumber. Reading them in a
     * different order would mix up the sections without any error, because they share one type.
     */
    public static final Parcelable.Creator<PromotionInfo> CREATOR = new Parcelable.Creator<PromotionInfo>() {
        @Override
        public PromotionInfo createFromParcel(Parcel in) {
            PromotionInfoContent buyAndWin = PromotionInfoContent.CREATOR.createFromParcel(in);
            PromotionInfoContent raffle = PromotionInfoContent.CREATOR.createFromParcel(in);
            // The third section is read inside the argument list, after the two locals above, so
            // it is always the luckyNumber section.
            return new PromotionInfo(buyAndWin, raffle, PromotionInfoContent.CREATOR.createFromParcel(in));
        }

        @Override
        public PromotionInfo[] newArray(int size) {
            return new PromotionInfo[size];
        }
    };
    /**
     * Each Gson key here matches its field name.
     */
    @com.google.gson.annotations.SerializedName(value = "buyAndWin")
    private final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent buyAndWin;
    @com.google.gson.annotations.SerializedName(value = "raffle")
    private final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent raffle;
    @com.google.gson.annotations.SerializedName(value = "luckyNumber")
    private final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent luckyNumber;
    
    /**
     * All three sections are stored as given. writeToParcel and hashCode call methods on each one.
     */
    public PromotionInfo(br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent buyAndWin,
    br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent raffle,
    br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent luckyNumber) {
        super();
        this.buyAndWin = buyAndWin;
        this.raffle = raffle;
        this.luckyNumber = luckyNumber;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    public final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent getBuyAndWin() {
        return buyAndWin;
    }
    
    public final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent getRaffle() {
        return raffle;
    }
    
    public final br.com.garrora.promotions.implementation.core.data.model.PromotionInfoContent getLuckyNumber() {
        return luckyNumber;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionInfo)) {
            return false;
        }
        PromotionInfo info = (PromotionInfo) other;
        // Sections are compared null-safely in field order, returning false at the first mismatch.
        if (!Intrinsics.areEqual(buyAndWin, info.buyAndWin)) {
            return false;
        }
        if (!Intrinsics.areEqual(raffle, info.raffle)) {
            return false;
        }
        if (!Intrinsics.areEqual(luckyNumber, info.luckyNumber)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash folds the sections in field order with a multiplier of 31. For example, section
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int buyAndWinHash = buyAndWin.hashCode() * 31;
        int raffleHash = (raffle.hashCode() + buyAndWinHash) * 31;
        return luckyNumber.hashCode() + raffleHash;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "PromotionInfo(buyAndWin=" + buyAndWin + ", raffle=" + raffle + ", luckyNumber=" + luckyNumber + ")";
    }
    
    @java.lang.Override()
    public final void writeToParcel(Parcel out, int flags) {
        // Each section writes its own data with no header, in the same order CREATOR reads them
        // back.
        buyAndWin.writeToParcel(out, flags);
        raffle.writeToParcel(out, flags);
        luckyNumber.writeToParcel(out, flags);
    }
}
