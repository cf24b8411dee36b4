/*
 * Describes one selectable filter value with its display text, an accessibility label, and
 * availability and selection flags. It flattens these into a Parcel as two strings followed by two
 * ints of 1 or 0. FilterItem embeds these records inside its own parcel, so the field order here
 * is part of that layout too.
 */
package br.com.garrora.customer.features.marketplace.productdetails.item;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Objects;

final public class FilterValueItem implements Parcelable {
    public final String value;
    public final String accessibilityLabel;
    public final boolean isAvailable;
    /**
     * The only mutable field. It takes part in equals and hashCode, so changing it on an item held
     * in a hash-based collection changes its hash.
     */
    public boolean isSelected;

    public static final Parcelable.Creator<FilterValueItem> CREATOR = new Parcelable.Creator<FilterValueItem>() {
        @Override
        public FilterValueItem createFromParcel(Parcel parcel) {
            // Java evaluates the arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. Any nonzero int becomes true.
            return new FilterValueItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public FilterValueItem[] newArray(int size) {
            return new FilterValueItem[size];
        }
    };

    public FilterValueItem(final String value,
                           final String accessibilityLabel,
                           final boolean isAvailable,
                           final boolean isSelected) {
        this.value = value;
        this.accessibilityLabel = accessibilityLabel;
        this.isAvailable = isAvailable;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterValueItem)) {
            return false;
        }
        FilterValueItem other = (FilterValueItem) o;
        return Objects.equals(value, other.value)
                && Objects.equals(accessibilityLabel, other.accessibilityLabel)
                && isAvailable == other.isAvailable
                && isSelected == other.isSelected;
    }

    /**
     * Requires value and accessibilityLabel to be non-null, since it calls their hashCode directly
     * while equals accepts nulls.
     */
    @Override
    public int hashCode() {
        int result = value.hashCode();
        result = result * 31 + accessibilityLabel.hashCode();
        result = result * 31 + (isAvailable ? 1 : 0);
        return result * 31 + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FilterValueItem(value=" + value + ", accessibilityLabel=" + accessibilityLabel
                + ", isAvailable=" + isAvailable + ", isSelected=" + isSelected + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(value);
        out.writeString(accessibilityLabel);
        out.writeInt(isAvailable ? 1 : 0);
        out.writeInt(isSelected ? 1 : 0);
    }
}
