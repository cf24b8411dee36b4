/*
 * Immutable value model of one store category with an id, a display name and a selected flag. Two
 * categories are equal only when all three fields match, so the same category in its selected and
 * unselected states counts as two different values.
 */
package br.com.garrora.store.implementation.ui.model;


import kotlin.jvm.internal.Intrinsics;

public final class AllosStoreCategoryUi {
    public final String id;
    public final String name;
    /**
     * Part of equality and of the hash, so flipping selection yields an unequal object.
     */
    public final boolean isSelected;

    public AllosStoreCategoryUi(String id, String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public final int hashCode() {
        // For example, id "a" (hash 97) and name "b" (hash 98) give (97*31 + 98)*31 = 3105*31 =
        // 96255. Both strings must be non-null here, although equals tolerates nulls.
        int hash = (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
        // Selection adds 1 or 0, so the selected example above hashes to 96256.
        int selected = this.isSelected ? 1 : 0;
        int selectedHash = selected;
        if (selected != 0) {
            selectedHash = 1;
        }
        return hash + selectedHash;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosStoreCategoryUi)) {
            return false;
        }

        AllosStoreCategoryUi allosStoreCategoryUi = (AllosStoreCategoryUi) other;
        if (!Intrinsics.areEqual(this.id, allosStoreCategoryUi.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, allosStoreCategoryUi.name)) {
            return false;
        }

        // Compared last, after the null-safe id and name checks.
        return this.isSelected == allosStoreCategoryUi.isSelected;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        boolean selected = this.isSelected;

        StringBuilder sb = new StringBuilder("AllosStoreCategoryUi(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(")");
        return sb.toString();
    }
}
