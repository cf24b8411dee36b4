/*
 * Carries the current filter selection as a Parcelable value: an active filter count, a selected
 * category, a department hash, a sort key and a map from param names to boolean flags. All fields
 * are public and mutable, and equals, hashCode and toString cover all five. writeToParcel flattens
 * the values in a fixed order, and a reader must consume them in that same order.
 */
package br.com.garrora.store.implementation.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import coil.size.PixelSize$Creator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyMap;

public final class AllosSelectedFiltersDomain implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AllosSelectedFiltersDomain> CREATOR = new PixelSize$Creator(3);

    public int activeFiltersCount;
    public String categorySelected;
    public String departmentHash;
    public String sort;
    public Map params;

    /**
     * Starts empty: a zero count, null category, department and sort, and an empty params map
     * rather than null.
     */
    public AllosSelectedFiltersDomain() {
        this(0, null, null, null, EmptyMap.INSTANCE);
    }

    public AllosSelectedFiltersDomain(int activeFiltersCount, String categorySelected, String departmentHash, String sort, Map params) {
        // Only params is checked for null; the three strings may be null.
        Intrinsics.checkNotNullParameter(params, "params");
        this.activeFiltersCount = activeFiltersCount;
        this.categorySelected = categorySelected;
        this.departmentHash = departmentHash;
        this.sort = sort;
        this.params = params;
    }

    @Override
    public final int describeContents() {
        // Returns 0, marking that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosSelectedFiltersDomain)) {
            return false;
        }
        AllosSelectedFiltersDomain allosSelectedFiltersDomain = (AllosSelectedFiltersDomain) obj;
        return this.activeFiltersCount == allosSelectedFiltersDomain.activeFiltersCount && Intrinsics.areEqual(this.categorySelected, allosSelectedFiltersDomain.categorySelected) && Intrinsics.areEqual(this.departmentHash, allosSelectedFiltersDomain.departmentHash) && Intrinsics.areEqual(this.sort, allosSelectedFiltersDomain.sort) && Intrinsics.areEqual(this.params, allosSelectedFiltersDomain.params);
    }

    @Override
    public final int hashCode() {
        // With the defaults every term is 0, because Integer.hashCode(0) is 0, null strings add 0
        // and an empty map hashes to 0, so the hash is 0; params itself is hashed without a null
        // check.
        int result = Integer.hashCode(this.activeFiltersCount) * 31;
        String categorySelected = this.categorySelected;
        int withCategory = (result + (categorySelected == null ? 0 : categorySelected.hashCode())) * 31;
        String departmentHash = this.departmentHash;
        int withDepartment = (withCategory + (departmentHash == null ? 0 : departmentHash.hashCode())) * 31;
        String sort = this.sort;
        return this.params.hashCode() + ((withDepartment + (sort != null ? sort.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "AllosSelectedFiltersDomain(activeFiltersCount=" + this.activeFiltersCount + ", categorySelected=" + this.categorySelected + ", departmentHash=" + this.departmentHash + ", sort=" + this.sort + ", params=" + this.params + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the wire format: one int, then three strings, each of which may
        // be null.
        out.writeInt(this.activeFiltersCount);
        out.writeString(this.categorySelected);
        out.writeString(this.departmentHash);
        out.writeString(this.sort);
        Map map = this.params;
        // The entry count goes first so a reader knows how many key and flag pairs follow.
        out.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            out.writeString((String) entry.getKey());
            // Each flag is written as an int, 1 for true and 0 for false, so params {"new": true}
            // ends the parcel with 1, "new", 1. Keys must be Strings and values non-null Booleans,
            // or the casts and unboxing throw.
            out.writeInt(((Boolean) entry.getValue()).booleanValue() ? 1 : 0);
        }
    }
}
