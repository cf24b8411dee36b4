/*
 * Wraps a single non-null ViewStates value as a UI state object. Equality, hash and text all come
 * from that one field.
 */
package br.com.garrora.customer.features.parking.price;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingPriceTableState implements BaseStateUI {
    public final ViewStates parkingPriceTableState;

    public ParkingPriceTableState(ViewStates parkingPriceTableState) {
        // Null is rejected here, which lets hashCode call the field's hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(parkingPriceTableState, "parkingPriceTableState");
        this.parkingPriceTableState = parkingPriceTableState;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParkingPriceTableState)) {
            return false;
        }
        ParkingPriceTableState parkingPriceTableState = (ParkingPriceTableState) other;
        // Two instances are equal only when their wrapped view states are equal by the ViewStates
        // equals.
        if (!Intrinsics.areEqual(this.parkingPriceTableState, parkingPriceTableState.parkingPriceTableState)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.parkingPriceTableState.hashCode();
    }

    public String toString() {
        return "ParkingPriceTableState(parkingPriceTableState=" + this.parkingPriceTableState + ')';
    }
}
