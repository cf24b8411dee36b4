/*
 * Bundles three lists that make up a price table: rotary entries, schedules and alerts. Equality
 * and hash cover all three, so two tables match only when each list matches element by element, in
 * order, under List equality.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ParkingPriceTableDomain {
    public final List alerts;
    public final List rotaryList;
    public final List schedules;

    /**
     * The three lists are stored by reference as passed, so later changes to a caller's list show
     * through this object and alter its equality and hash.
     */
    public ParkingPriceTableDomain(List rotaryList, List schedules, List alerts) {
        this.rotaryList = rotaryList;
        this.schedules = schedules;
        this.alerts = alerts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingPriceTableDomain)) {
            return false;
        }
        ParkingPriceTableDomain parkingPriceTableDomain = (ParkingPriceTableDomain) obj;
        if (!Intrinsics.areEqual(this.rotaryList, parkingPriceTableDomain.rotaryList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schedules, parkingPriceTableDomain.schedules)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alerts, parkingPriceTableDomain.alerts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds rotaryList, then schedules, then alerts with multiplier 31: (rotary*31 +
        // schedules)*31 + alerts.
        return this.alerts.hashCode() + (this.schedules.hashCode() + this.rotaryList.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParkingPriceTableDomain(rotaryList=").append(this.rotaryList).append(", schedules=").append(this.schedules).append(", alerts=").append(this.alerts).append(')').toString();
    }
}
