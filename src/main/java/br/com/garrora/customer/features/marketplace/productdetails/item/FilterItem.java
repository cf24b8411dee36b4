/*
 * Holds one product filter, made of a name, its list of selectable values and an int filter type,
 * and moves it between Android components through a Parcel. The parcel layout is the name, then
 * the value count, then each value written by FilterValueItem itself, then the type as a name
 * string from FormTypeHelper. createFromParcel reads back in exactly that order and turns the
 * string into the int again, so both sides must change together.
 */
package br.com.garrora.customer.features.marketplace.productdetails.item;

import android.os.Parcel;
import android.os.Parcelable;


import br.com.garrora.customer.features.shared.model.FormTypeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final public class FilterItem implements Parcelable {
    public final String name;
    public final List<FilterValueItem> filterValues;
    // Enum value stored as an int
    public final int type;

    /**
     * Reads the value count first and then that many FilterValueItem records. Any mismatch with
     * writeToParcel shifts every later read, including the type string.
     */
    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel parcel) {
            String name = parcel.readString();
            int size = parcel.readInt();
            ArrayList<FilterValueItem> values = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                values.add(FilterValueItem.CREATOR.createFromParcel(parcel));
            }
            return new FilterItem(name, values, FormTypeHelper.valueOf(parcel.readString()));
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    /**
     * Keeps the given list by reference, so later changes to that list show through filterValues.
     */
    public FilterItem(String name,
                      ArrayList<FilterValueItem> filterValues,
                      int type) {
        this.name = name;
        this.filterValues = filterValues;
        this.type = type;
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
        if (!(o instanceof FilterItem)) {
            return false;
        }
        FilterItem other = (FilterItem) o;
        return Objects.equals(name, other.name)
                && Objects.equals(filterValues, other.filterValues)
                && type == other.type;
    }

    /**
     * Unlike equals, this calls hashCode on name and filterValues directly, so both must be
     * non-null. The list hash includes each value's isSelected flag, so toggling a selection
     * changes this hash too.
     */
    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = result * 31 + filterValues.hashCode();
        return result * 31 + (type - 1);
    }

    @Override
    public String toString() {
        return "FilterItem(name=" + name + ", filterValues=" + filterValues + ", type="
                + FormTypeHelper.stringValueOfFilterType(type) + ")";
    }

    /**
     * Writes the size before the items so createFromParcel knows how many FilterValueItem records
     * follow. The flags argument is passed unchanged to each value.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(name);

        out.writeInt(filterValues.size());
        Iterator<FilterValueItem> it = filterValues.iterator();
        while (it.hasNext()) {
            FilterValueItem filterValue = it.next();
            filterValue.writeToParcel(out, i);
        }

        // The int type goes into the parcel as its name string, and createFromParcel maps it back
        // with FormTypeHelper.valueOf.
        out.writeString(FormTypeHelper.getFilterTypeName(type));
    }

}
