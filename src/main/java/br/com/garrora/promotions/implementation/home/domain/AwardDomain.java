/*
 * Holds award names and counts for raffle, buy-and-win and lucky-number awards as an immutable
 * value object. toModel converts it into the shared AwardModel, boxing the two int counts. The
 * no-argument constructor gives empty names and zero counts. Equality, hashing and toString all
 * compare or print the fields in the constructor's order rather than the order the fields are
 * declared in.
 */
package br.com.garrora.promotions.implementation.home.domain;


import br.com.garrora.promotions.shared.model.AwardModel;

import kotlin.jvm.internal.Intrinsics;


public final class AwardDomain {
    public final String buyAndWinAwardName;
    public final int luckyNumberAwardCount;
    public final String luckyNumberAwardName;
    public final int raffleAwardCount;
    public final String raffleAwardName;

    public AwardDomain() {
        // Arguments map positionally to raffleAwardName, buyAndWinAwardName, raffleAwardCount,
        // luckyNumberAwardName and luckyNumberAwardCount, so each count follows the name it
        // belongs to, except that raffleAwardCount comes after buyAndWinAwardName.
        this("", "", 0, "", 0);
    }

    /**
     * All three names must be non-null, or checkNotNullParameter throws. The counts are primitives
     * and have no range check, so zero or negative values are accepted.
     */
    public AwardDomain(String raffleAwardName, String buyAndWinAwardName, int raffleAwardCount, String luckyNumberAwardName, int luckyNumberAwardCount) {
        Intrinsics.checkNotNullParameter(raffleAwardName, "raffleAwardName");
        Intrinsics.checkNotNullParameter(buyAndWinAwardName, "buyAndWinAwardName");
        Intrinsics.checkNotNullParameter(luckyNumberAwardName, "luckyNumberAwardName");
        this.raffleAwardName = raffleAwardName;
        this.raffleAwardCount = raffleAwardCount;
        this.buyAndWinAwardName = buyAndWinAwardName;
        this.luckyNumberAwardName = luckyNumberAwardName;
        this.luckyNumberAwardCount = luckyNumberAwardCount;
    }

    public final AwardModel toModel() {
        // AwardModel receives raffle name, raffle count, buy-and-win name, lucky-number name and
        // lucky-number count in that order. Each count is boxed with Integer.valueOf.
        return new AwardModel(this.raffleAwardName, Integer.valueOf(this.raffleAwardCount), this.buyAndWinAwardName, this.luckyNumberAwardName, Integer.valueOf(this.luckyNumberAwardCount));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwardDomain)) {
            return false;
        }
        AwardDomain awardDomain = (AwardDomain) other;
        if (!Intrinsics.areEqual(this.raffleAwardName, awardDomain.raffleAwardName)) {
            return false;
        }
        // The counts are primitive ints, so they are compared with != rather than
        // Intrinsics.areEqual.
        if (this.raffleAwardCount != awardDomain.raffleAwardCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyAndWinAwardName, awardDomain.buyAndWinAwardName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.luckyNumberAwardName, awardDomain.luckyNumberAwardName)) {
            return false;
        }
        if (this.luckyNumberAwardCount != awardDomain.luckyNumberAwardCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right, multiplying by 31 before adding each one:
        // raffleAwardName, raffleAwardCount, buyAndWinAwardName, luckyNumberAwardName,
        // luckyNumberAwardCount. The default instance hashes to 0. With raffleAwardCount 1 and
        // everything else empty or zero, the steps go 1, 31, 961, 29791.
        return Integer.hashCode(this.luckyNumberAwardCount) + (((this.raffleAwardName.hashCode() * 31 + Integer.hashCode(this.raffleAwardCount)) * 31 + this.buyAndWinAwardName.hashCode()) * 31 + this.luckyNumberAwardName.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AwardDomain(raffleAwardName=");
        sb.append(this.raffleAwardName);
        sb.append(", raffleAwardCount=");
        sb.append(this.raffleAwardCount);
        sb.append(", buyAndWinAwardName=");
        sb.append(this.buyAndWinAwardName);
        sb.append(", luckyNumberAwardName=");
        sb.append(this.luckyNumberAwardName);
        sb.append(", luckyNumberAwardCount=");
        return sb.append(this.luckyNumberAwardCount).append(')').toString();
    }
}
