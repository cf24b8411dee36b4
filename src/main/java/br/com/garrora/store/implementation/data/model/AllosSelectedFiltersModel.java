/*
 * Holds a chosen department hash, a sort key and a map of named boolean params in mutable public
 * fields, with equality, hashing and text built from all three.
 */
package br.com.garrora.store.implementation.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AllosSelectedFiltersModel {
    public String departmentHash;
    public Map<String, Boolean> params;
    public String sort;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosSelectedFiltersModel)) {
            return false;
        }
        AllosSelectedFiltersModel allosSelectedFiltersModel = (AllosSelectedFiltersModel) obj;
        // Compares department hash, then sort, then params, each null-safely, and stops at the
        // first mismatch.
        return Intrinsics.areEqual(this.departmentHash, allosSelectedFiltersModel.departmentHash) && Intrinsics.areEqual(this.sort, allosSelectedFiltersModel.sort) && Intrinsics.areEqual(this.params, allosSelectedFiltersModel.params);
    }

    @Override
    public final int hashCode() {
        String departmentHash = this.departmentHash;
        int result = (departmentHash == null ? 0 : departmentHash.hashCode()) * 31;
        String sort = this.sort;
        // params is hashed without a null check, so it must be set before hashing, while a null
        // string adds 0; with both strings null the result is just params.hashCode().
        return this.params.hashCode() + ((result + (sort != null ? sort.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "AllosSelectedFiltersModel(departmentHash=" + this.departmentHash + ", sort=" + this.sort + ", params=" + this.params + ')';
    }
}
