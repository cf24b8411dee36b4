/*
 * Describes one group of price table entries: a PriceTableType tag, optional icon and text
 * integers, and a required items list. Equality, hash and text form cover all four fields in the
 * order type, icon, text, items.
 */
package br.com.garrora.customer.features.parking.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParkingPriceTableType {
    /**
     * Boxed Integer so a group can have no icon; the same holds for text.
     */
    public final Integer icon;
    public final List items;
    public final Integer text;
    public final PriceTableType type;

    /**
     * Only items is asserted non-null; type, icon and text are stored exactly as passed.
     */
    public ParkingPriceTableType(PriceTableType priceTableType, Integer icon, Integer text, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.type = priceTableType;
        this.icon = icon;
        this.text = text;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkingPriceTableType)) {
            return false;
        }
        ParkingPriceTableType parkingPriceTableType = (ParkingPriceTableType) obj;
        if (!Intrinsics.areEqual(this.type, parkingPriceTableType.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, parkingPriceTableType.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, parkingPriceTableType.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, parkingPriceTableType.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds ((type*31 + icon)*31 + text)*31 + items, where a null icon or a null text
        // contributes 0.
        int hashCode = this.type.hashCode() * 31;
        int i = 0;
        Integer num = this.icon;
        int m = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer text = this.text;
        if (text != null) {
            i = text.hashCode();
        }
        return this.items.hashCode() + ((m + i) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ParkingPriceTableType(type=").append(this.type).append(", icon=").append(this.icon).append(", text=").append(this.text).append(", items=").append(this.items).append(')').toString();
    }
}
